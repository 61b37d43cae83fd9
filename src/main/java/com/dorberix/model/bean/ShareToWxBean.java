/*
 * Holds int fields type, id, jokeType and origin, with named constants for type and origin values.
 */
package com.dorberix.model.bean;

//分享到微信的bean
public class ShareToWxBean {
    private int type;
    private int id;
    private int jokeType;
    private int origin = WXHUIHUA;

    /**
     * The constants share values: WXHUIHUA and NOMAL are both 1, XIAOHUA and WXGROUP both 2, so an
     * int alone cannot tell which constant set it.
     */
    public static final int XIAOHUA = 2;
    public static final int WXHUIHUA = 1;
    public static final int NOMAL = 1;
    public static final int WXGROUP = 2;

    /**
     * origin keeps its initializer value WXHUIHUA, and type has no setter, so it is fixed here.
     */
    public ShareToWxBean(int type) {
        this.type = type;
    }

    public ShareToWxBean() {
        this.type = NOMAL;
        origin = WXHUIHUA;
    }

    public int getId() {
        return id;
    }

    public int getJokeType() {
        return jokeType;
    }

    public int getOrigin() {
        return origin;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJokeType(int jokeType) {
        this.jokeType = jokeType;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

}
