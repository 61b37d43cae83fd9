/*
 * Serializable record of one drawn entry: an int id and ten string fields such as title, name,
 * gongwei and shangxia, each with a plain getter and setter. Strings stay null and id stays 0
 * until set, and no setter checks its input.
 */
package com.dorberix.model.bean;

import java.io.Serializable;

/**
 * It implements Serializable with no serialVersionUID declared, so the runtime derives the version
 * from the class shape, and changing the fields makes instances serialized earlier unreadable. All
 * its fields are Strings or an int, so serializing it needs no other Serializable types.
 */
public class ChouQianBean  implements Serializable {

    private String gongwei;
    private String gushi;
    private int id;
    private String jieqian;
    private String jieyue;
    private String name;
    private String shangxia;
    private String shiyi;
    private String shiyue;
    private String title;
    private String xianji;

    public String getGongwei() {
        return gongwei;
    }

    public String getGushi() {
        return gushi;
    }

    public int getId() {
        return id;
    }

    public String getJieqian() {
        return jieqian;
    }

    public String getJieyue() {
        return jieyue;
    }

    public String getName() {
        return name;
    }

    public String getShangxia() {
        return shangxia;
    }

    public String getShiyi() {
        return shiyi;
    }

    public String getShiyue() {
        return shiyue;
    }

    public String getTitle() {
        return title;
    }

    public String getXianji() {
        return xianji;
    }

    public void setGongwei(String gongwei) {
        this.gongwei = gongwei;
    }

    public void setGushi(String gushi) {
        this.gushi = gushi;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJieqian(String jieqian) {
        this.jieqian = jieqian;
    }

    public void setJieyue(String jieyue) {
        this.jieyue = jieyue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShangxia(String shangxia) {
        this.shangxia = shangxia;
    }

    public void setShiyi(String shiyi) {
        this.shiyi = shiyi;
    }

    public void setShiyue(String shiyue) {
        this.shiyue = shiyue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setXianji(String xianji) {
        this.xianji = xianji;
    }
}
