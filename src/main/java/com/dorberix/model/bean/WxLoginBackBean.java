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

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
