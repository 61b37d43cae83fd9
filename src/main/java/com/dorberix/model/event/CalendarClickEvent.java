/*
 * Wraps one YearDataBean.DataBean reference without copying it, so later changes to that record
 * show through getDataBean.
 */
package com.dorberix.model.event;

import com.dorberix.model.bean.YearDataBean;

public class CalendarClickEvent {
    public CalendarClickEvent(YearDataBean.DataBean dataBean) {
        this.dataBean=dataBean;
    }

    public YearDataBean.DataBean dataBean;

    public YearDataBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(YearDataBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
