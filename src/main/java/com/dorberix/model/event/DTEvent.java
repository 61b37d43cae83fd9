/*
 * Pairs a success flag with a list of DTBean records, both public and set by the constructor.
 */
package com.dorberix.model.event;

import com.dorberix.model.bean.DTBean;

import java.util.List;

public class DTEvent {
    public boolean isSuccess;
    public List<DTBean> dtBeanList;

    public DTEvent(boolean isSuccess, List<DTBean> dtBeanList) {
        this.isSuccess = isSuccess;
        // Keeps the caller's list reference, not a copy, so later edits to that list are visible
        // here; null is stored as given.
        this.dtBeanList = dtBeanList;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public List<DTBean> getDtBeanList() {
        return dtBeanList;
    }

    public void setDtBeanList(List<DTBean> dtBeanList) {
        this.dtBeanList = dtBeanList;
    }
}
