package com.dorberix.model.bean;

/**
 * 类描述：邮递员里面的基类
 */
public class BasePostManHomeBean {

}
