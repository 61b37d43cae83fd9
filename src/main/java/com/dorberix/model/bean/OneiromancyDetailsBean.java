package com.dorberix.model.bean;

/**
 * Result of getZgD, handed whole to OneiromancyDetailsImpl.refreshData. No caller reads its fields.
 */
public class OneiromancyDetailsBean {

}
