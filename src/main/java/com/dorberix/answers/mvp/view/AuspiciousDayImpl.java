package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;

/**
 * 吉日查询
 */
public interface AuspiciousDayImpl extends IView {
}
