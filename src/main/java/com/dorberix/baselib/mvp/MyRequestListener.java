/*
 * Request callback: success receives the whole HttpResult, and fail receives only the message
 * text.
 */
package com.dorberix.baselib.mvp;

import com.dorberix.model.HttpResult;

public interface MyRequestListener<T> {
    void success(HttpResult<T> result);

    void fail(String errorMsg);
}
