/*
 * Holds a login flag, nickname and icon string, all set by the constructor and changeable through
 * setters.
 */
package com.dorberix.model.bean;

public class LoginWxBean {

    private boolean isLogin;
    private String NickName;
    private String icon;

    public LoginWxBean(boolean isLogin, String nickName, String icon) {
        this.isLogin = isLogin;
        // The field is spelled NickName, so the lowercase parameter nickName does not shadow it
        // and no this prefix is needed.
        NickName = nickName;
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickName() {
        return NickName;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }
}
