/*
 * Calendar helpers that turn a "year,month" string into the list of that month's day numbers.
 * getMonthOfDay supplies the month length using Gregorian leap-year rules.
 */
package com.dorberix.answers.utils;

import java.util.ArrayList;
import java.util.List;

public class Month {
    /** 根据"年,月"字符串返回该月每一天的日期集合 如:"2020,9" 返回 1号-30号 */
    public static List<Integer> getDiaryList(String mTheCurrentYear) {
        List<Integer> days = new ArrayList<>();
        // Expects exactly "year,month" with integer parts, e.g. "2020,2". A string with no comma
        // throws ArrayIndexOutOfBoundsException, and non-numeric parts throw
        // NumberFormatException.
        String[] mTheCurrentYears = mTheCurrentYear.split(",");

        int daysInMonth = getMonthOfDay(Integer.parseInt(mTheCurrentYears[0]), Integer.parseInt(mTheCurrentYears[1]));
        String mTime = mTheCurrentYears[0]+"/"+mTheCurrentYears[1];

        // Produces 1..daysInMonth, e.g. 1..29 for "2020,2". For month 13, getMonthOfDay returns 0
        // and the list is empty.
        for(int i= 1; i< daysInMonth+1; i++){
            if(i<daysInMonth+1){
                String beginEndTime = mTime + "/"+i+" 00:00:00";
                String overEndTime = mTime + "/"+i+" 23:59:59";
                DateUtil.getTimeStamp(beginEndTime, "");
                DateUtil.getTimeStamp(overEndTime, "");

                days.add(i);
            }


        }
        return days;
    }


    /** 根据年及月份获取本月天数 */
    public static int getMonthOfDay(int year, int month) {
        // Gregorian rule: 2000 is leap (divisible by 400), 1900 is not (divisible by 100 but not
        // 400), and 2024 is leap.
        boolean leapYears = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
        int days = 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 2:
                days = leapYears == true ? 29 : 28;
                break;
            default:
                // A month outside 1 to 12 yields 0 rather than an exception.
                return 0;
        }

        return days;
    }

}
