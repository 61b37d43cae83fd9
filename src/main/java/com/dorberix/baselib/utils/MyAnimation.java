/*
 * Provides one shared instance that makes views bob up and down forever.
 */
package com.dorberix.baselib.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public class MyAnimation {
    private static MyAnimation myAnimation = new MyAnimation();

    private MyAnimation() {
    }

    public static MyAnimation getPiaoAnimation() {
        return myAnimation;
    }

    /**
     * 漂动的动画
     */
    public void piaodong(View... view) {
        for (int i = 0; i < view.length; i++) {
            // Each view moves from -3 to 3 and back to -3 pixels in one second, then repeats
            // without end; with no views nothing starts.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view[i], "translationY", -3, 3, -3);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setDuration(1000);
            animator.start();
        }
    }

}
