/*
 * Mutable holder filled through its setters from WeChat's sign-in response before posting, then
 * read through its getters by the subscriber.
 */
package com.dorberix.model.bean;

/**
 * WeChat's sign-in answer, posted on the event bus to MainActivity.logincallback. code is the
 * authorization code exchanged at sns/oauth2/access_token; lang is the user's language.
 */
public class LoginWxCallBackBean {

    private String code;
    private String lang;

    public String getCode() {
        return code;
    }

    public String getLang() {
        return lang;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
