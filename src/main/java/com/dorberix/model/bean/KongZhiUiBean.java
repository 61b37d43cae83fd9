/*
 * Holds display fields for one entry, all plain accessors except getMainTitle, which rewrites the
 * stored title when it contains either of two keywords.
 */
package com.dorberix.model.bean;

public class KongZhiUiBean {

    private String actType;
    private int id;
    private String img;
    private String mainTitle;
    private String subTitle;
    private int tag;
    private String url;
    private int markAndroid;

    public String getActType() {
        return actType;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    /**
     * A title containing "福利视频" is replaced by "福利视频(_/10)", else one containing "每日签到" by
     * "每日签到(_/7)"; the first match wins, and the rewrite is written back into the field, so later
     * calls return the replaced text.
     */
    public String getMainTitle() {
        // A null title is returned as is, which avoids calling contains on null.
        if (mainTitle == null){
            return mainTitle;
        }
        if (mainTitle.contains("福利视频")){
            mainTitle = "福利视频(_/10)";

        }else if (mainTitle.contains("每日签到")){
            mainTitle = "每日签到(_/7)";

        }
        return mainTitle;
    }

    public int getMarkAndroid() {
        return markAndroid;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setMarkAndroid(int markAndroid) {
        this.markAndroid = markAndroid;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
