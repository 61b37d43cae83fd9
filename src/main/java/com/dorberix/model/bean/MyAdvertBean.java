/*
 * Holds one flat record of six String fields and two int fields, named in snake_case, with plain
 * getters and setters and no logic.
 */
package com.dorberix.model.bean;

public class MyAdvertBean {

    private String adv_cate;
    private String adv_info;
    /**
     * adv_key, gm_adv_key and tx_adv_key are three separate strings; nothing here picks among
     * them, and select_key is stored unchecked whatever its value.
     */
    private String adv_key;
    private String adv_name;
    private String gm_adv_key;
    /**
     * id and select_key default to 0 when never set.
     */
    private int id;
    private int select_key;
    private String tx_adv_key;

    public String getAdv_cate() {
        return adv_cate;
    }

    public String getAdv_info() {
        return adv_info;
    }

    public String getAdv_key() {
        return adv_key;
    }

    public String getAdv_name() {
        return adv_name;
    }

    public String getGm_adv_key() {
        return gm_adv_key;
    }

    public int getId() {
        return id;
    }

    public int getSelect_key() {
        return select_key;
    }

    public String getTx_adv_key() {
        return tx_adv_key;
    }

    public void setAdv_cate(String adv_cate) {
        this.adv_cate = adv_cate;
    }

    public void setAdv_info(String adv_info) {
        this.adv_info = adv_info;
    }

    public void setAdv_key(String adv_key) {
        this.adv_key = adv_key;
    }

    public void setAdv_name(String adv_name) {
        this.adv_name = adv_name;
    }

    public void setGm_adv_key(String gm_adv_key) {
        this.gm_adv_key = gm_adv_key;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect_key(int select_key) {
        this.select_key = select_key;
    }

    public void setTx_adv_key(String tx_adv_key) {
        this.tx_adv_key = tx_adv_key;
    }
}
