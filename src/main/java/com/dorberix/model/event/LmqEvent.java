package com.dorberix.model.event;

import com.dorberix.model.bean.LmqBean;

public class LmqEvent {
    public boolean isSuccess;
    public LmqBean lmqBeanList;

    /**
     * Holds one LmqBean reference exactly as passed in. It can be null, since no check is made.
     */
    public LmqEvent(boolean isSuccess, LmqBean lmqBeanList) {
        this.isSuccess = isSuccess;
        this.lmqBeanList = lmqBeanList;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public LmqBean getLmqBeanList() {
        return lmqBeanList;
    }

    public void setLmqBeanList(LmqBean lmqBeanList) {
        this.lmqBeanList = lmqBeanList;
    }
}
