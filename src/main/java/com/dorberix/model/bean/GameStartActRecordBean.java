package com.dorberix.model.bean;

/**
 * Result of the game start-record endpoints. No caller reads its fields.
 */
public class GameStartActRecordBean {

}
