package com.dorberix.model.bean;

/**
 * WeChat's sns/oauth2/refresh_token answer, parsed without an HttpResult envelope. No caller reads its fields.
 */
public class WxRefreshTokenBean {

}
