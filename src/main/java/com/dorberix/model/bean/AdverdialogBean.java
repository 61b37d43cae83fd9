/*
 * Mutable holder for an int type and a success flag, which stay 0 and false until set; the flag's
 * accessors are isSuccess and setSuccess.
 */
package com.dorberix.model.bean;

/**
 * Describe: 广告对话框消息对象
 */
public class AdverdialogBean {

    private int type;
    private boolean isSuccess;

    public int getType() {
        return type;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setType(int type) {
        this.type = type;
    }
}
