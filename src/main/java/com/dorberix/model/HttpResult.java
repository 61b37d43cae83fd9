/*
 * Generic response wrapper holding a status code, a message, a result string, a page count and two
 * payload slots, data and story_list, which share the type argument T. Every field starts at its
 * default (0 or null) and changes only through its setter. Nothing checks statusCode or chooses
 * between the two payloads, so callers read whichever one the response filled.
 */
package com.dorberix.model;

/**
 * Describe: 服务器返回数据的基类
 */

public class HttpResult<T> {

    private int statusCode;
    private String msg;

    private int total_pages;

    private String result;
    private T story_list;
    private T data;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public T getStory_list() {
        return story_list;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStory_list(T story_list) {
        this.story_list = story_list;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so null fields print as null; total_pages is
        // not part of the output.
        return "HttpResult{" +
                "data=" + data +
                ", statusCode=" + statusCode +
                ", msg='" + msg + '\'' +
                ", result='" + result + '\'' +
                ", story_list=" + story_list +
                '}';
    }
}
