/*
 * Read-only holder of two image URLs, which are null when the answer leaves them out.
 */
package com.dorberix.model.bean;

/**
 * Answer of store/getImg: url1 is the rules image, url2 the prizes image.
 */
public class GetAnswerImgBean {

    private String url1;
    private String url2;

    public String getUrl1() {
        return url1;
    }

    public String getUrl2() {
        return url2;
    }

}
