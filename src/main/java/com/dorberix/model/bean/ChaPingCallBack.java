package com.dorberix.model.bean;

/**
 * Result of the interstitial (cp) record endpoints. No caller reads its fields.
 */
public class ChaPingCallBack {

}
