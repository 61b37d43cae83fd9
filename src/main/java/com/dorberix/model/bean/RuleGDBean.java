/*
 * Holds five String fields and one int, marktype, as a flat record with plain getters and setters
 * and no logic.
 */
package com.dorberix.model.bean;

public class RuleGDBean {

    private String act_type;
    private String mainTitle;
    /**
     * marktype defaults to 0 and is stored unchecked.
     */
    private int marktype;
    private String subTitle;
    /**
     * url and web_url are stored separately; nothing here derives one from the other or prefers
     * either.
     */
    private String url;
    private String web_url;

    public String getAct_type() {
        return act_type;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public int getMarktype() {
        return marktype;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getUrl() {
        return url;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setAct_type(String act_type) {
        this.act_type = act_type;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setMarktype(int marktype) {
        this.marktype = marktype;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
