/*
 * Adds nothing to IView; implementers supply only what IView declares.
 */
package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;

public interface AnchorAnswerIView extends IView{
}
