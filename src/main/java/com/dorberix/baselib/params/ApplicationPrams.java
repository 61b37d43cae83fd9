package com.dorberix.baselib.params;

import com.dorberix.model.bean.KongZhiUiBean;

import java.util.List;

/**
 * Values kept for the whole run of the app.
 */
public class ApplicationPrams {

    /**
     * The activity rules of act/getActRule; null until the first successful answer stores them.
     */
    public static List<KongZhiUiBean> ruleList;
}
