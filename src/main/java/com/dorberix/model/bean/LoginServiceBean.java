/*
 * Holds a login flag with an optional nickname and icon string.
 */
package com.dorberix.model.bean;

public class LoginServiceBean {

    private boolean isLogin;
    private String nickName;
    private String icon;

    public LoginServiceBean(boolean isLogin, String nickName, String icon) {
        this.isLogin = isLogin;
        this.nickName = nickName;
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickName() {
        return nickName;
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
        this.nickName = nickName;
    }

    /**
     * This constructor sets only the flag, leaving nickName and icon null until their setters run;
     * the three-argument constructor fills all fields at once.
     */
    public LoginServiceBean(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
