/*
 * Read-only holder of the token answer's fields. openid identifies the user to this app, and
 * refresh_token is what the refresh_token endpoint takes.
 */
package com.dorberix.model.bean;

/**
 * WeChat's sns/oauth2/access_token answer, parsed without an HttpResult envelope. errcode 0 (also
 * when absent) means success; otherwise errmsg says why.
 */
public class WxLoginBackBean {

    private int errcode;
    private String errmsg;
    private String openid;
    private String refresh_token;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getOpenid() {
        return openid;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

}
