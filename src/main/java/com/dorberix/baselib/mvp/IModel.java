package com.dorberix.baselib.mvp;

/**
 * <p>
 * data source
 *
 */

public interface IModel {
}
