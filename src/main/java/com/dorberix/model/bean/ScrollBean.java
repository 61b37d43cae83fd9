/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.dorberix.model.bean;

public class ScrollBean {
}
