/*
 * Its single callback passes a play count together with an applyJb value.
 */
package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;

public interface GameCirclmpl extends IView {

    void refreshPlayNum(int playNum, int applyJb);
}
