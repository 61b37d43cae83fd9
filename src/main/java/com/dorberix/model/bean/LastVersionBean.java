/*
 * Read-only holder of two fields. A missing versionCode reads as 0, and a missing url reads as
 * null.
 */
package com.dorberix.model.bean;

/**
 * Answer of version/getLastVersion: the newest published build. versionCode is compared with
 * App.versionCode (a larger one means an update), url is where its APK is downloaded from.
 */
public class LastVersionBean {

    private int versionCode;
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getUrl() {
        return url;
    }

}
