/*
 * Holds a status code, a message and a list of DataBean records, each a flat set of string and int
 * fields. Values go in through setters and come out through getters with no checks or conversion.
 * Both the outer class and the nested one are Serializable, so a whole object, list included, can
 * be written out in one go.
 */
package com.dorberix.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field makes copies serialized earlier fail to read back.
 */
public class YearDataBean implements Serializable{

    /**
     * Plain int, so it reads 0 until setStatusCode runs; an unset code cannot be told apart from
     * an explicit 0.
     */
    private int statusCode;
    private String msg;
    /**
     * Serialization writes this list with the object, so the list instance must itself be
     * serializable (ArrayList is) or writing throws NotSerializableException. It stays null until
     * setData runs.
     */
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through it show up in this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list as given, null included, and the caller keeps sharing it.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so instances need no outer YearDataBean and serialize on their own. It has no
     * serialVersionUID either, so its field set fixes its stream identity.
     */
    public static class DataBean  implements Serializable{

        /**
         * Field names keep their exact mixed case; anything matching by field name depends on it.
         * JavaBeans names differ: getAnimal yields property animal.
         */
        private String Animal;
        /**
         * The int fields read 0 when never set, and the String fields read null.
         */
        private int DATES;
        private String IDayCn;
        private String IMonthCn;
        private String JI;
        private int MONTHS;
        private int YEARS;
        private String YI;
        private String astro;
        private String festival;
        private int fj;
        private String gzDay;
        private String gzMonth;
        private String gzYear;
        private String jqFestival;
        private int lDay;
        private int lMonth;
        private int lYear;
        private String lunarDate;
        private String lunarFestival;
        private int nWeek;
        private String ncWeek;
        private int sb;

        public String getAnimal() {
            return Animal;
        }

        public void setAnimal(String Animal) {
            this.Animal = Animal;
        }

        public int getDATES() {
            return DATES;
        }

        public void setDATES(int DATES) {
            this.DATES = DATES;
        }

        public String getIDayCn() {
            return IDayCn;
        }

        public void setIDayCn(String IDayCn) {
            this.IDayCn = IDayCn;
        }

        public String getIMonthCn() {
            return IMonthCn;
        }

        public void setIMonthCn(String IMonthCn) {
            this.IMonthCn = IMonthCn;
        }

        public String getJI() {
            return JI;
        }

        public void setJI(String JI) {
            this.JI = JI;
        }

        public int getMONTHS() {
            return MONTHS;
        }

        public void setMONTHS(int MONTHS) {
            this.MONTHS = MONTHS;
        }

        public int getYEARS() {
            return YEARS;
        }

        public void setYEARS(int YEARS) {
            this.YEARS = YEARS;
        }

        public String getYI() {
            return YI;
        }

        public void setYI(String YI) {
            this.YI = YI;
        }

        public String getAstro() {
            return astro;
        }

        public void setAstro(String astro) {
            this.astro = astro;
        }

        public String getFestival() {
            return festival;
        }

        public void setFestival(String festival) {
            this.festival = festival;
        }

        public int getFj() {
            return fj;
        }

        public void setFj(int fj) {
            this.fj = fj;
        }

        public String getGzDay() {
            return gzDay;
        }

        public void setGzDay(String gzDay) {
            this.gzDay = gzDay;
        }

        public String getGzMonth() {
            return gzMonth;
        }

        public void setGzMonth(String gzMonth) {
            this.gzMonth = gzMonth;
        }

        public String getGzYear() {
            return gzYear;
        }

        public void setGzYear(String gzYear) {
            this.gzYear = gzYear;
        }

        public String getJqFestival() {
            return jqFestival;
        }

        public void setJqFestival(String jqFestival) {
            this.jqFestival = jqFestival;
        }

        /**
         * JavaBeans naming keeps two leading capitals, so getLDay yields property LDay while the
         * field is lDay. The same holds for getLMonth, getLYear and getNWeek.
         */
        public int getLDay() {
            return lDay;
        }

        public void setLDay(int lDay) {
            this.lDay = lDay;
        }

        public int getLMonth() {
            return lMonth;
        }

        public void setLMonth(int lMonth) {
            this.lMonth = lMonth;
        }

        public int getLYear() {
            return lYear;
        }

        public void setLYear(int lYear) {
            this.lYear = lYear;
        }

        public String getLunarDate() {
            return lunarDate;
        }

        public void setLunarDate(String lunarDate) {
            this.lunarDate = lunarDate;
        }

        public String getLunarFestival() {
            return lunarFestival;
        }

        public void setLunarFestival(String lunarFestival) {
            this.lunarFestival = lunarFestival;
        }

        public int getNWeek() {
            return nWeek;
        }

        public void setNWeek(int nWeek) {
            this.nWeek = nWeek;
        }

        public String getNcWeek() {
            return ncWeek;
        }

        public void setNcWeek(String ncWeek) {
            this.ncWeek = ncWeek;
        }

        public int getSb() {
            return sb;
        }

        public void setSb(int sb) {
            this.sb = sb;
        }
    }


}
