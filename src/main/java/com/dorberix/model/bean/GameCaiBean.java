/*
 * Holds a count and a list of ResultBean records, each a flat set of getters and setters over text
 * fields and two int fields; nothing here computes or checks values, so whatever a caller or
 * deserializer sets is what the getters return.
 */
package com.dorberix.model.bean;

import java.util.List;

public class GameCaiBean {

    /**
     * num is stored as given and is not checked against the size of result.
     */
    private int num;
    /**
     * getResult returns this same list reference, not a copy, so a caller that changes the list
     * changes the bean's content; it stays null until setResult is called.
     */
    private List<ResultBean> result;

    public int getNum() {
        return num;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One record of the result list; its int fields default to 0 and its String fields to null
     * until set.
     */
    public static class ResultBean {

        /**
         * createTime is an int, holding at most 2147483647, while createdAt and updatedAt are kept
         * separately as strings with no conversion between them.
         */
        private int createTime;
        private String updatedAt;
        private String first;
        private int id;
        private String puzzle;
        private String second;
        private String createdAt;

        /**
         * These six String fields have no initial value, so a record built without them returns
         * null from each matching getter.
         */
        private String correct;
        private String correctAns;
        private String fileName;
        private String subContNd;
        private String subContRd;
        private String subContSt;


        public String getCorrect() {
            return correct;
        }

        public String getCorrectAns() {
            return correctAns;
        }

        public int getCreateTime() {
            return createTime;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFirst() {
            return first;
        }

        public int getId() {
            return id;
        }

        public String getPuzzle() {
            return puzzle;
        }

        public String getSecond() {
            return second;
        }

        public String getSubContNd() {
            return subContNd;
        }

        public String getSubContRd() {
            return subContRd;
        }

        public String getSubContSt() {
            return subContSt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }


        public void setCorrect(String correct) {
            this.correct = correct;
        }

        public void setCorrectAns(String correctAns) {
            this.correctAns = correctAns;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPuzzle(String puzzle) {
            this.puzzle = puzzle;
        }

        public void setSecond(String second) {
            this.second = second;
        }

        public void setSubContNd(String subContNd) {
            this.subContNd = subContNd;
        }

        public void setSubContRd(String subContRd) {
            this.subContRd = subContRd;
        }

        public void setSubContSt(String subContSt) {
            this.subContSt = subContSt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }
}
