/*
 * Holds two parallel lists, one of GroupBean and one of TitleBean, each entry a small record read
 * and written through accessors.
 */
package com.dorberix.model.bean;

import java.util.List;

public class OneiromancyBean {
    /**
     * Both lists stay null until set and are returned by reference.
     */
    private List<GroupBean> group;
    private List<TitleBean> title;

    public List<GroupBean> getGroup() {
        return group;
    }

    public List<TitleBean> getTitle() {
        return title;
    }

    public void setGroup(List<GroupBean> group) {
        this.group = group;
    }

    public void setTitle(List<TitleBean> title) {
        this.title = title;
    }

    public static class TitleBean {

        /**
         * A title carries gid, the same field name GroupBean uses, plus its own tid; nothing here
         * links a title to a group or checks that its gid exists among the groups.
         */
        private int gid;
        private String name;
        private int tid;

        public int getGid() {
            return gid;
        }

        public String getName() {
            return name;
        }

        public int getTid() {
            return tid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }
    }

    public static class GroupBean {

        private int gid;
        private String name;

        public int getGid() {
            return gid;
        }

        public String getName() {
            return name;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
