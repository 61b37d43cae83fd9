/*
 * A ViewPager whose swiping is off by default. While scrollable is false, both touch handlers
 * return false, so the pager neither intercepts nor consumes touches and they stay with its
 * children or parents. Calling setScrollable(true) hands events back to ViewPager's normal paging
 * logic.
 */
package com.dorberix.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomScrollViewPager extends ViewPager {

    private boolean scrollable =false; //true 就是滑动有效， false 无效，也就是不能滑动

    private int height =0;

    public CustomScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(!scrollable){
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(!scrollable){
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setScrollable(boolean scrollable){
        this.scrollable =scrollable;
    }
}
