/*
 * Wraps a status code and message around a list of DataBean entries, each holding date, festival
 * and note text, a note id and a sign-in flag.
 */
package com.dorberix.model.bean;

import java.util.List;

public class ScheduleBean {

    private String msg;
    private int statusCode;
    /**
     * data stays null until setData is called, so callers need a null check before iterating it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public static class DataBean {

        private String date;          //日期
        private String festival;      //节日
        /**
         * The flag's accessors are isSingIn and setSingIn, the boolean form JavaBeans expects for
         * a property named singIn; it is false on a fresh entry.
         */
        private boolean isSingIn;     //是否已签到
        private String noteMsg;
        /**
         * noteMsgId defaults to 0 and nothing here ties it to noteMsg.
         */
        private int noteMsgId;

        public String getDate() {
            return date;
        }

        public String getFestival() {
            return festival;
        }

        public String getNoteMsg() {
            return noteMsg;
        }

        public int getNoteMsgId() {
            return noteMsgId;
        }

        public boolean isSingIn() {
            return isSingIn;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setFestival(String festival) {
            this.festival = festival;
        }

        public void setNoteMsg(String noteMsg) {
            this.noteMsg = noteMsg;
        }

        public void setNoteMsgId(int noteMsgId) {
            this.noteMsgId = noteMsgId;
        }

        public void setSingIn(boolean singIn) {
            isSingIn = singIn;
        }
    }
}
