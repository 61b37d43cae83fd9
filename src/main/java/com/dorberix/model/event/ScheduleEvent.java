/*
 * Pairs an isFirst flag with one ScheduleBean, both public and set by the constructor.
 */
package com.dorberix.model.event;

import com.dorberix.model.bean.ScheduleBean;

public class ScheduleEvent {
    public ScheduleEvent(boolean isFirst, ScheduleBean scheduleBean) {
        this.isFirst = isFirst;
        // Keeps the given bean reference, not a copy, so the holder and any receiver share one
        // ScheduleBean; null is stored as given.
        this.scheduleBean = scheduleBean;
    }

    public boolean isFirst;
    public ScheduleBean scheduleBean;

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public ScheduleBean getScheduleBean() {
        return scheduleBean;
    }

    public void setScheduleBean(ScheduleBean scheduleBean) {
        this.scheduleBean = scheduleBean;
    }
}
