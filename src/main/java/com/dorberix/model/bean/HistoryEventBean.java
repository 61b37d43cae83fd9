/*
 * Wraps a status code and message around a DataBean, which holds a count and a list of ListBean
 * entries; callers reach the entries through getData().getList(), and both links can be null until
 * set.
 */
package com.dorberix.model.bean;

import java.util.List;

public class HistoryEventBean {

    private DataBean data;
    private String msg;
    /**
     * statusCode defaults to 0 and is stored unchecked; the bean itself never reads it.
     */
    private int statusCode;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public static class DataBean {

        /**
         * count is independent of list: nothing keeps it equal to the list's size.
         */
        private int count;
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

        public static class ListBean {

            private String History_content;
            private String History_day;
            private String History_title;
            /**
             * isShow is false on a fresh entry; its accessors are named getIsShow and setIsShow
             * rather than the isShow form, which matters to any tool that maps properties by
             * accessor name.
             */
            private boolean isShow;

            public String getHistory_content() {
                return History_content;
            }

            public String getHistory_day() {
                return History_day;
            }

            public String getHistory_title() {
                return History_title;
            }

            public boolean getIsShow() {
                return isShow;
            }

            public void setHistory_content(String History_content) {
                this.History_content = History_content;
            }

            public void setHistory_day(String History_day) {
                this.History_day = History_day;
            }

            public void setHistory_title(String History_title) {
                this.History_title = History_title;
            }

            public void setIsShow(boolean isShow) {
                this.isShow = isShow;
            }
        }
    }
}
