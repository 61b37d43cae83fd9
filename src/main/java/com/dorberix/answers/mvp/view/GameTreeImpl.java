/*
 * Its single callback hands the view a new play count value.
 */
package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;

public interface GameTreeImpl extends IView {

    void refreshPlayNum(int playNum);
}
