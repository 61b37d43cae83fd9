package com.dorberix.model.bean;

/**
 * Result of update/android_update (checkUpdate). No caller reads its fields.
 */
public class UpdateBean {

}
