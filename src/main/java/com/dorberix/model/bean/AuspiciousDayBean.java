/*
 * Flat mutable record of calendar details for one day: numeric year, month and day fields, lunar
 * and gz-prefixed strings, YI and JI text, week values and festival entries. Each field has a
 * plain getter and setter with no checks. Ints default to 0, while strings and objects default to
 * null. AuspiciousDayBeans.ListBean repeats the same field set as a separate type.
 */
package com.dorberix.model.bean;

public class AuspiciousDayBean {

    /**
     * Several field names start with an uppercase letter (IDayCn, Animal, DATES, YI, JI), and the
     * accessor names keep that spelling, such as getDATES and getIDayCn, so renaming a field also
     * means renaming its accessors to keep them matched.
     */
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
     * nWeek is an int and ncWeek a String held separately; setting one does not update the other.
     */
    private int nWeek;
    private int lMonth;
    private int lDay;
    private int lYear;
    /**
     * festival and lunarFestival are typed Object, so a caller must check the runtime type before
     * casting; a wrong cast throws ClassCastException.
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

    /**
     * The getters for lDay, lMonth and lYear are named getLDay, getLMonth and getLYear.
     */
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
     * The parameter is lowercase animal, so the bare assignment targets the Animal field without
     * needing this.
     */
    public void setAnimal(String animal) {
        Animal = animal;
    }

    public void setAstro(String astro) {
        this.astro = astro;
    }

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
