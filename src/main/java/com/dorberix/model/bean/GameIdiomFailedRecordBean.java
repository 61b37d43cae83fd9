package com.dorberix.model.bean;

/**
 * Result of the game failed-record endpoints. No caller reads its fields.
 */
public class GameIdiomFailedRecordBean {

}
