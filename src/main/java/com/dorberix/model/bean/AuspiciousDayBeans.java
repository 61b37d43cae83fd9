/*
 * Container for a count plus a list of per-day calendar entries, each a nested ListBean with the
 * same fields as AuspiciousDayBean. The outer setters store references as given: setList keeps the
 * caller's list object and getList returns that same list, so adding to or clearing it elsewhere
 * changes this container's contents.
 */
package com.dorberix.model.bean;

import java.util.List;

public class AuspiciousDayBeans {

    /**
     * count is stored independently of list; nothing here keeps it equal to list.size(), so a
     * count of 3 with a two-element list is accepted as is.
     */
    private int count;
    /**
     * list is null until setList runs, so check for null before iterating; an empty list and a
     * null list are distinct states.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * ListBean is a distinct static nested type, not a subclass of AuspiciousDayBean, so one
     * cannot be passed where the other is expected, and a field added to one is not added to the
     * other.
     */
    public static class ListBean {

        private String IDayCn;
        private String IMonthCn;
        private String Animal;
        private int DATES;
        private int MONTHS;
        private int YEARS;
        private String YI;
        private String JI;
        private int fj;
        private String gzDay;
        private String gzMonth;
        private String gzYear;
        private String lunarDate;
        private String ncWeek;
        /**
         * nWeek and ncWeek are separate values with no link kept between them.
         */
        private int nWeek;
        private int lMonth;
        private int lDay;
        private int lYear;
        /**
         * festival and lunarFestival are Object fields; inspect the runtime type before casting a
         * value read from them.
         */
        private Object festival;
        private String jqFestival;
        private int sb;
        private Object lunarFestival;
        private String astro;

        public String getAnimal() {
            return Animal;
        }

        public String getAstro() {
            return astro;
        }

        public int getDATES() {
            return DATES;
        }

        public Object getFestival() {
            return festival;
        }

        public int getFj() {
            return fj;
        }

        public String getGzDay() {
            return gzDay;
        }

        public String getGzMonth() {
            return gzMonth;
        }

        public String getGzYear() {
            return gzYear;
        }

        public String getIDayCn() {
            return IDayCn;
        }

        public String getIMonthCn() {
            return IMonthCn;
        }

        public String getJI() {
            return JI;
        }

        public String getJqFestival() {
            return jqFestival;
        }

        public int getLDay() {
            return lDay;
        }

        public int getLMonth() {
            return lMonth;
        }

        public int getLYear() {
            return lYear;
        }

        public String getLunarDate() {
            return lunarDate;
        }

        public Object getLunarFestival() {
            return lunarFestival;
        }

        public int getMONTHS() {
            return MONTHS;
        }

        public int getNWeek() {
            return nWeek;
        }

        public String getNcWeek() {
            return ncWeek;
        }

        public int getSb() {
            return sb;
        }

        public int getYEARS() {
            return YEARS;
        }

        public String getYI() {
            return YI;
        }

        /**
         * Unlike the setter in AuspiciousDayBean, this parameter is named Animal and shadows the
         * field, so the this qualifier is required; without it the parameter would be assigned to
         * itself and the field would stay unchanged.
         */
        public void setAnimal(String Animal) {
            this.Animal = Animal;
        }

        public void setAstro(String astro) {
            this.astro = astro;
        }

        /**
         * Setters store the value with no range check, so a DATES of 0 or 40 is kept as given.
         */
        public void setDATES(int DATES) {
            this.DATES = DATES;
        }

        public void setFestival(Object festival) {
            this.festival = festival;
        }

        public void setFj(int fj) {
            this.fj = fj;
        }

        public void setGzDay(String gzDay) {
            this.gzDay = gzDay;
        }

        public void setGzMonth(String gzMonth) {
            this.gzMonth = gzMonth;
        }

        public void setGzYear(String gzYear) {
            this.gzYear = gzYear;
        }

        public void setIDayCn(String IDayCn) {
            this.IDayCn = IDayCn;
        }

        public void setIMonthCn(String IMonthCn) {
            this.IMonthCn = IMonthCn;
        }

        public void setJI(String JI) {
            this.JI = JI;
        }

        public void setJqFestival(String jqFestival) {
            this.jqFestival = jqFestival;
        }

        public void setLDay(int lDay) {
            this.lDay = lDay;
        }

        public void setLMonth(int lMonth) {
            this.lMonth = lMonth;
        }

        public void setLYear(int lYear) {
            this.lYear = lYear;
        }

        public void setLunarDate(String lunarDate) {
            this.lunarDate = lunarDate;
        }

        public void setLunarFestival(Object lunarFestival) {
            this.lunarFestival = lunarFestival;
        }

        public void setMONTHS(int MONTHS) {
            this.MONTHS = MONTHS;
        }

        public void setNWeek(int nWeek) {
            this.nWeek = nWeek;
        }

        public void setNcWeek(String ncWeek) {
            this.ncWeek = ncWeek;
        }

        public void setSb(int sb) {
            this.sb = sb;
        }

        public void setYEARS(int YEARS) {
            this.YEARS = YEARS;
        }

        public void setYI(String YI) {
            this.YI = YI;
        }
    }
}
