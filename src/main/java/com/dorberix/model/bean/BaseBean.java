package com.dorberix.model.bean;

/**
 * Describe: 一般实体类的基类
 */
public class BaseBean {

}
