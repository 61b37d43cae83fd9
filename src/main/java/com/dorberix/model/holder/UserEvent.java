/*
 * Pairs a success flag with the server's user bean; the constructor is the only place either field
 * is set.
 */
package com.dorberix.model.holder;

import com.dorberix.model.bean.WeServiceUserBean;

/**
 * Posted after the user's data (App.lmqNum/fhqNum/csqNum) changed. user is the server's answer
 * when user/getUser delivered it, null otherwise.
 */
public class UserEvent {
    private boolean isSuccess;
    private WeServiceUserBean user;

    public UserEvent(boolean isSuccess, WeServiceUserBean user) {
        this.isSuccess = isSuccess;
        this.user = user;
    }
}
