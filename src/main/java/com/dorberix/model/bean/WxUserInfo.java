package com.dorberix.model.bean;

/**
 * WeChat's sns/userinfo answer, parsed without an HttpResult envelope. No caller reads its fields.
 */
public class WxUserInfo {

}
