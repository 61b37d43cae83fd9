/*
 * Converts between date strings, epoch-millisecond strings and Date objects, turns day, month and
 * weekday numbers into Chinese or English labels, and builds the cell list for a month grid. Each
 * method creates its own SimpleDateFormat or Calendar in the default time zone, so no formatter
 * state is shared between calls. Methods taking a "times" string expect decimal epoch milliseconds
 * and throw NumberFormatException otherwise. Label methods return the empty string for any value
 * outside their cases. requestData depends on getMonthLastDay for month lengths.
 */
package com.dorberix.answers.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtil {
    private static int last_state = 0;
    private static int state_count = 0;
    private static String[] calendarTitles = new String[]{"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};


    /**
     * Returns null when parsing fails; parsing is lenient by default, so an out-of-range day such
     * as 30 in February rolls into the next month instead of failing.
     */
    public static Date getDate(String inVal) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date parse = null;
        try {
            parse = format.parse(inVal);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse;
    }
    /**
     * Returns 0 on a ParseException, so a caller can't tell a failed parse from the epoch itself.
     */
    public static long getDateLong(String inVal) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long parse = 0;
        try {
            parse = format.parse(inVal).getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse;
    }


    /**
     * 获取日期标题
     */
    public static String getDay(String times) {
        // Gives the two-digit day of month, e.g. "05", in the default time zone.
        SimpleDateFormat sdfDay = new SimpleDateFormat("dd", Locale.getDefault());
        return sdfDay.format(new Date(Long.parseLong(times)));
    }

    /**
     * Accepts only unpadded "1" to "31"; a padded "05" from getDay falls through and yields the
     * empty string.
     */
    public static String getDayCN(String time) {
        String str = "";
        switch (time) {
            case "1":
                str = "初一";
                break;
            case "2":
                str = "初二";
                break;
            case "3":
                str = "初三";
                break;
            case "4":
                str = "初四";
                break;
            case "5":
                str = "初五";
                break;
            case "6":
                str = "初六";
                break;
            case "7":
                str = "初七";
                break;
            case "8":
                str = "初八";
                break;
            case "9":
                str = "初九";
                break;
            case "10":
                str = "初十";
                break;
            case "11":
                str = "十一";
                break;
            case "12":
                str = "十二";
                break;
            case "13":
                str = "十三";
                break;
            case "14":
                str = "十四";
                break;
            case "15":
                str = "十五";
                break;
            case "16":
                str = "十六";
                break;
            case "17":
                str = "十七";
                break;
            case "18":
                str = "十八";
                break;
            case "19":
                str = "十九";
                break;
            case "20":
                str = "二十";
                break;
            case "21":
                str = "廿一";
                break;
            case "22":
                str = "廿二";
                break;
            case "23":
                str = "廿三";
                break;
            case "24":
                str = "廿四";
                break;
            case "25":
                str = "廿五";
                break;
            case "26":
                str = "廿六";
                break;
            case "27":
                str = "廿七";
                break;
            case "28":
                str = "廿八";
                break;
            case "29":
                str = "廿九";
                break;
            case "30":
                str = "三十";
                break;
            case "31":
                str = "三十一";
                break;

        }
        return str;
    }


    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so dayOfWeek maps to
     * calendarTitles[dayOfWeek - 1].
     */
    public static String getWeekEN(String times) {
        String str = "";
        int dayOfWeek = getDayofWeek(times);
        Log.e("tag_日期", times + "---" + dayOfWeek);
        // The int is turned into text only so the string cases can match; 1 gives
        // calendarTitles[0], "SUN".
        switch (dayOfWeek + "") {
            case "1":
                str = calendarTitles[0];
                break;
            case "2":
                str = calendarTitles[1];
                break;
            case "3":
                str = calendarTitles[2];
                break;
            case "4":
                str = calendarTitles[3];
                break;
            case "5":
                str = calendarTitles[4];
                break;
            case "6":
                str = calendarTitles[5];
                break;
            case "7":
                str = calendarTitles[6];
                break;
        }
        return str;
    }

    /**
     * Same 1-to-7 mapping as getWeekEN, giving the short Chinese weekday label; getWeekCNX below
     * gives the longer form.
     */
    public static String getWeekCNZ(String times) {
        String str = "";
        int dayOfWeek = getDayofWeek(times);
        switch (dayOfWeek + "") {
            case "1":
                str = "周日";
                break;
            case "2":
                str = "周一";
                break;
            case "3":
                str = "周二";
                break;
            case "4":
                str = "周三";
                break;
            case "5":
                str = "周四";
                break;
            case "6":
                str = "周五";
                break;
            case "7":
                str = "周六";
                break;
        }
        return str;
    }


    public static String getWeekCNX(String times) {
        String str = "";
        int dayOfWeek = getDayofWeek(times);
        switch (dayOfWeek + "") {
            case "1":
                str = "星期日";
                break;
            case "2":
                str = "星期一";
                break;
            case "3":
                str = "星期二";
                break;
            case "4":
                str = "星期三";
                break;
            case "5":
                str = "星期四";
                break;
            case "6":
                str = "星期五";
                break;
            case "7":
                str = "星期六";
                break;
        }
        return str;
    }

    /**
     * 获取阳历时间
     */
    public static String getTimes(Date currentTime) {
        // Produces twelve digits: four for the year, then two each for month, day, 24-hour hour
        // and minute.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm");
        return formatter.format(currentTime);
    }

    /**
     * 获取阳历时间
     */
    public static String getTimeMonth(Date currentTime) {
        // M is unpadded, so single-digit months appear without a leading zero.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年M月");
        return formatter.format(currentTime);
    }
    /**
     * 获取阳历时间
     */
    public static String getTimeMonthTwo(Date currentTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(currentTime);
    }
    /**
     * 获取阳历时间
     */
    public static String getTimeMonthThree(Date currentTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
        return formatter.format(currentTime);
    }

    /**
     * Matches only unpadded "1" to "12"; the zero-padded output of getMonth, such as "03", yields
     * the empty string.
     */
    public static String getMonthCN(String time) {
        String str = "";
        switch (time) {
            case "1":
                str = "一月";
                break;
            case "2":
                str = "二月";
                break;
            case "3":
                str = "三月";
                break;
            case "4":
                str = "四月";
                break;
            case "5":
                str = "五月";
                break;
            case "6":
                str = "六月";
                break;
            case "7":
                str = "七月";
                break;
            case "8":
                str = "八月";
                break;
            case "9":
                str = "九月";
                break;
            case "10":
                str = "十月";
                break;
            case "11":
                str = "十一月";
                break;
            case "12":
                str = "十二月";
                break;

        }
        return str;
    }

    public static String getMonth(String times) {
        // Returns the month zero-padded to two digits, e.g. "03".
        SimpleDateFormat sdfMonth = new SimpleDateFormat("MM", Locale.getDefault());
        return sdfMonth.format(new Date(Long.parseLong(times)));
    }


    private static int getDayofWeek(String times) {
        Calendar cd = Calendar.getInstance();
        cd.setTime(new Date(Long.parseLong(times)));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which is the range every weekday
        // switch here expects.
        return cd.get(Calendar.DAY_OF_WEEK);
    }

    public static String getYear(String times) {
        SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy", Locale.getDefault());
        return sdfDay.format(new Date(Long.parseLong(times)));
    }

    public static String getMonthEN(String time) {
        String str = "";
        switch (time) {
            case "1":
                str = "JAN";
                break;
            case "2":
                str = "FEB";
                break;
            case "3":
                str = "MAR";
                break;
            case "4":
                str = "APR";
                break;
            case "5":
                str = "MAY";
                break;
            case "6":
                str = "JUN";
                break;
            case "7":
                str = "JUL";
                break;
            case "8":
                str = "AUG";
                break;
            case "9":
                str = "SEP";
                break;
            case "10":
                str = "OCT";
                break;
            case "11":
                str = "NOV";
                break;
            case "12":
                str = "DEC";
                break;

        }
        return str;
    }


    /**
     * 给出年和月，返回该月日历要显示的所有日期（含前后补齐的上月和下月日期）
     *
     * @param year  year[0] 为年，year[1] 为月
     * @param marks
     * @return
     */
    public static ArrayList<CalendarBean> requestData(String[] year, List<Integer> marks) {
        Log.e("tag_当前", year[1] + "月");
        ArrayList<CalendarBean> arrayList = new ArrayList<>();
        Calendar cd = Calendar.getInstance();
        // year[0] and year[1] must be decimal text; the month is 1-based and converted to
        // Calendar's 0-based month below.
        int y = Integer.parseInt(year[0]);
        int m = Integer.parseInt(year[1]);
        // Day 0 is normalised by the lenient Calendar to the last day of the previous month; for
        // January it lands in December of the year before.
        cd.set(y, m - 1, 0);
        int lastDay = cd.get(Calendar.DAY_OF_WEEK);//上月最后一天是星期几
        int lastYear = y;
        int lastMonth = m - 1;
        int lastMonthDay = 0;
        // January has to wrap to December of the previous year, because m - 1 would give month 0.
        if (m == 1) {
            lastMonth = 12;
            lastYear = y - 1;
            lastMonthDay = getMonthLastDay(lastYear, lastMonth);//上月最后一天
        } else {
            lastMonthDay = getMonthLastDay(y, lastMonth);//上月最后一天
        }

        // Adds lastDay - 1 leading cells, which fills a row starting on Monday: a previous month
        // ending on Sunday (1) adds none, one ending on Tuesday (3) adds its last two days.
        for (int k = lastDay - 2; k >= 0; k--) {

            // Padding cells get today set true and isLastMonth true; current-month cells keep both
            // flags false.
            CalendarBean bean = new CalendarBean(true,true);
            bean.setDay(lastMonthDay - k);
            bean.setYear(lastYear);
            bean.setMonth(lastMonth);
            arrayList.add(bean);
        }
        int daysInMonth = getMonthLastDay(y, m);
        for (int i = 0; i < daysInMonth; i++) {
            arrayList.add(new CalendarBean(y, m, i + 1));
        }
        int nextYear = y;
        int nextMonth = m + 1;
        if (m == 12) {
            nextMonth = 1;
            nextYear = y + 1;
        }
        Calendar calendar = Calendar.getInstance();
        // Picks the day before the month's last day. nextFirstDay is 7 minus its weekday: a month
        // ending on Sunday has a Saturday (7) before it, so no trailing cells; one ending on
        // Monday has a Sunday (1) before it, so six.
        calendar.set(y, m - 1, getMonthLastDay(y, m) - 1);
        int nextFirstDay = 7 - calendar.get(Calendar.DAY_OF_WEEK);
        // Trailing cells count up from day 1 of the next month, with isLastMonth false to set them
        // apart from the leading padding.
        for (int j = 0; j < nextFirstDay; j++) {
            CalendarBean bean = new CalendarBean(true,false);
            bean.setDay(j+1);
            bean.setYear(nextYear);
            bean.setMonth(nextMonth);
            arrayList.add(bean);
        }
        return arrayList;
    }

    /**
     * Rolling DATE back from 1 wraps within the same month without changing the month, so it lands
     * on the last day: 30 for a 30-day month, 29 for February in a leap year.
     */
    private static int getMonthLastDay(int year, int month) {
        Calendar cd = Calendar.getInstance();
        cd.set(Calendar.YEAR, year);
        cd.set(Calendar.MONTH, month - 1);
        cd.set(Calendar.DATE, 1);
        cd.roll(Calendar.DATE, -1);
        return cd.get(Calendar.DATE);

    }

    /**
     * 按格式获取时间
     *
     * @param format
     * @return
     */
    public static String getTimeDate(long time, String format) {
        // time is in seconds and is scaled to milliseconds below; a null or empty format falls
        // back to a full date-time pattern.
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date(time * 1000L);
        return sdf.format(date);
    }

    /**
     * 获取时间戳
     *
     * @param time
     * @param format
     * @return
     */
    public static String getTimeStamp(String time, String format) {
        // Returns epoch milliseconds as text, or the empty string when parsing throws; the default
        // pattern uses slashes, unlike getTimeDate.
        if (format == null || format.isEmpty()) {
            format = "yyyy/MM/dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String result = "";
        try {
            Date date = sdf.parse(time);
            result = String.valueOf(date.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Indexes 0 to 11 map to two-hour spans starting at 23:00 and wrapping past midnight; any
     * other index keeps the first span.
     */
    public static String getYJTime(int index) {
        String result = "23:00-1:00";
        switch (index) {
            case 0:
                result = "23:00-1:00";
                break;
            case 1:
                result = "1:00-3:00";
                break;
            case 2:
                result = "3:00-5:00";
                break;
            case 3:
                result = "5:00-7:00";
                break;
            case 4:
                result = "7:00-9:00";
                break;
            case 5:
                result = "9:00-11:00";
                break;
            case 6:
                result = "11:00-13:00";
                break;
            case 7:
                result = "13:00-15:00";
                break;
            case 8:
                result = "15:00-17:00";
                break;
            case 9:
                result = "17:00-19:00";
                break;
            case 10:
                result = "19:00-21:00";
                break;
            case 11:
                result = "21:00-23:00";
                break;
        }
        return result;
    }

}
