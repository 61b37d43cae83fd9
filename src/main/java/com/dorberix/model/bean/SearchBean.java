package com.dorberix.model.bean;

/**
 * Result of searchZgData, handed whole to SearchImpl.refreshData. No caller reads its fields.
 */
public class SearchBean {

}
