/*
 * Single-field holder whose value, k, is set once by the constructor and never changed.
 */
package com.dorberix.model.bean;

/**
 * One question category from store/getTmType. k is the category name: it is shown in the list and
 * sent back as the k parameter of store/getTm.
 */
public class DTTypeBean {

    private String k;

    public DTTypeBean(String k) {
        this.k = k;
    }

    public String getK() {
        return k;
    }

}
