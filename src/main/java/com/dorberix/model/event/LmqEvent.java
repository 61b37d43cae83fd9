/*
 * Pairs a success flag with one LmqBean, both public and set by the constructor.
 */
package com.dorberix.model.event;

import com.dorberix.model.bean.LmqBean;

public class LmqEvent {
    public boolean isSuccess;
    public LmqBean lmqBean;

    public LmqEvent(boolean isSuccess, LmqBean lmqBean) {
        this.isSuccess = isSuccess;
        // Stores the given bean reference as is, null included, so the receiver shares the same
        // object.
        this.lmqBean = lmqBean;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public LmqBean getLmqBean() {
        return lmqBean;
    }

    public void setLmqBean(LmqBean lmqBean) {
        this.lmqBean = lmqBean;
    }
}
