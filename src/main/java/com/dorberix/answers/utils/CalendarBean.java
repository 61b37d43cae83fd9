/*
 * Holds one cell of a month grid: a year, a 1-based month, a day, and flags for today and for
 * padding taken from the previous month. DateUtil.requestData builds current-month cells with the
 * three-int constructor, leaving both flags false.
 */
package com.dorberix.answers.utils;

import com.dorberix.model.bean.BaseBean;

public class CalendarBean extends BaseBean {
    public int year;
    public int month;
    public int day;
    public boolean today;
    public boolean isLastMonth;
    public CalendarBean(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
    /**
     * Leaves year, month and day at 0; requestData sets all three through the setters right after
     * calling this.
     */
    public CalendarBean(boolean today,boolean isLastMonth){
        this.today = today;
        this.isLastMonth = isLastMonth;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public boolean isLastMonth() {
        return isLastMonth;
    }

    public boolean isToday() {
        return today;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setLastMonth(boolean lastMonth) {
        isLastMonth = lastMonth;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
