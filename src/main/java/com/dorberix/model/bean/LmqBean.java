/*
 * Page wrapper around a list of ListBean entries, each carrying only a coupon code. Both classes
 * are read-only, with values from the parsed answer.
 */
package com.dorberix.model.bean;

import java.util.List;

/**
 * One page of store/getLmqList: the user's coupons (连麦券). list stays null when the answer has
 * none, and callers call size() on it, so the server should always send a list.
 */
public class LmqBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * The coupon code, shown in the list and copied to the clipboard on tap.
         */
        private String code;

        public String getCode() {
            return code;
        }

    }
}
