package com.dorberix.model.bean;

/**
 * Result of adv/advRecord and markAdvFailedLog. Callers read only the envelope (statusCode, msg), never fields of this bean.
 */
public class AdvertClickBean {

}
