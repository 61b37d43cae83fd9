/*
 * Declares no fields or methods, so each instance carries no data.
 */
package com.dorberix.model.bean;

public class DuihuanDouBean {

}
