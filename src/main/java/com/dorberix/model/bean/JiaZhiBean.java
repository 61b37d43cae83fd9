/*
 * Holds a double target plus a list of DataBean groups, each naming an int gmAdvId and carrying
 * its own list of ListBean items; data is thus nested three levels deep, target, then group, then
 * item.
 */
package com.dorberix.model.bean;

import java.util.List;

public class JiaZhiBean {

    /**
     * target is a double and defaults to 0.0; nothing here relates it to any item's factor.
     */
    private double target;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public double getTarget() {
        return target;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setTarget(double target) {
        this.target = target;
    }

    public static class DataBean {

        private int gmAdvId;
        private String name;
        private List<ListBean> list;

        public int getGmAdvId() {
            return gmAdvId;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public void setGmAdvId(int gmAdvId) {
            this.gmAdvId = gmAdvId;
        }

        /**
         * The list is stored by reference, so later edits to the passed list show through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Each item pairs two String identifiers with a double factor and an int gmAdvItemId;
         * numeric fields default to 0 and strings to null.
         */
        public static class ListBean {

            private String advId;
            private String codeId;
            private double factor;
            private int gmAdvItemId;

            public String getAdvId() {
                return advId;
            }

            public String getCodeId() {
                return codeId;
            }

            public double getFactor() {
                return factor;
            }

            public int getGmAdvItemId() {
                return gmAdvItemId;
            }

            public void setAdvId(String advId) {
                this.advId = advId;
            }

            public void setCodeId(String codeId) {
                this.codeId = codeId;
            }

            public void setFactor(double factor) {
                this.factor = factor;
            }

            public void setGmAdvItemId(int gmAdvItemId) {
                this.gmAdvItemId = gmAdvItemId;
            }
        }
    }
}
