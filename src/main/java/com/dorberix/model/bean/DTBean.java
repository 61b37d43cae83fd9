/*
 * Read-only holder with no setters or constructor, so fields keep their defaults of 0 and null
 * unless filled from the parsed answer.
 */
package com.dorberix.model.bean;

/**
 * One quiz question from store/getTm. a to d are the option texts; key names the right option as
 * the text "1" to "4" (1 = a ... 4 = d), compared as a string and also parsed with
 * Integer.parseInt by the host mode.
 */
public class DTBean {

    private int id;
    private String title;
    private String a;
    private String b;
    private String c;
    private String d;
    /**
     * A null key, or a value outside "1" to "4", matches no option, and non-numeric text makes
     * Integer.parseInt throw.
     */
    private String key;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }

    public String getD() {
        return d;
    }

    public String getKey() {
        return key;
    }
}
