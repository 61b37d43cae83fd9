/*
 * Holds twelve String fields and two int fields, idx and jx, read and written through plain
 * accessors with no logic.
 */
package com.dorberix.model.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java serialization, which writes every
 * non-transient field; all are String or int, so the whole record serializes as is.
 */
public class SearchScBean implements Serializable {

    private String xs;
    /**
     * idx and jx default to 0, and the strings to null, until set.
     */
    private int idx;
    private String sc;
    private String sx;
    private String cs;
    private String bz;
    private String zc;
    private String js;
    private String cx;
    private int jx;
    private String wx;

    public String getBz() {
        return bz;
    }

    public String getCs() {
        return cs;
    }

    public String getCx() {
        return cx;
    }

    public int getIdx() {
        return idx;
    }

    public String getJs() {
        return js;
    }

    public int getJx() {
        return jx;
    }

    public String getSc() {
        return sc;
    }

    public String getSj() {
        return sj;
    }

    public String getSx() {
        return sx;
    }

    public String getSy() {
        return sy;
    }

    public String getWx() {
        return wx;
    }

    public String getXg() {
        return xg;
    }

    public String getXs() {
        return xs;
    }

    public String getZc() {
        return zc;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }

    public void setCx(String cx) {
        this.cx = cx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public void setJx(int jx) {
        this.jx = jx;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }

    public void setSx(String sx) {
        this.sx = sx;
    }

    public void setSy(String sy) {
        this.sy = sy;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public void setXg(String xg) {
        this.xg = xg;
    }

    public void setXs(String xs) {
        this.xs = xs;
    }

    public void setZc(String zc) {
        this.zc = zc;
    }

    /**
     * These three fields are declared after the methods, which Java allows; the getters and
     * setters above reach them as they do the others, and they default to null.
     */
    private String sj;
    private String sy;
    private String xg;
}
