package com.dorberix.model.holder;

/**
 * Common parent of the items of a multi-view list; BaseMulViewHolder binds one of them.
 */
public class BaseMulDataModel {

}
