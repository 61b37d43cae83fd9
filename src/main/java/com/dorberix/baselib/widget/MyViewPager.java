/*
 * Makes the pager's height follow the page registered for the current index. Callers store pages
 * with setViewForPosition and call resetHeight with the shown index. onMeasure then measures that
 * page with unbounded height and forces the pager to exactly that size. resetHeight copies the
 * height from the latest measure pass into the layout params. The two methods share currentIndex
 * and height.
 */
package com.dorberix.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class MyViewPager extends ViewPager {
    /**
     * Index of the page that decides the height; only resetHeight sets it.
     */
    private int currentIndex;
    /**
     * Last measured height in pixels, written by onMeasure and read by resetHeight; it starts at
     * 0.
     */
    private int height;
    //控制各个页面的状态：该类的功能是让每个viewpager高度是根据当前显示的viewpager定的
    private HashMap<Integer, View> mChildrenViews=new LinkedHashMap<>();

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The map is only consulted when it holds more entries than currentIndex: with three pages
        // stored, index 2 is measured, while index 3 skips this block and reuses the previous
        // height.
        if (mChildrenViews.size() > currentIndex) {
            View child = mChildrenViews.get(currentIndex);
            if (child != null) {
                // An unspecified height lets the page report its full content height instead of
                // being clipped to the pager.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec
                        .UNSPECIFIED));
                height = child.getMeasuredHeight();
            }
            else {
                // With no view stored under the index, the tallest attached child is used; here
                // height can only grow.
                for (int i = 0; i < getChildCount(); i++) {
                    child = getChildAt(i);
                    child.measure(widthMeasureSpec, MeasureSpec
                            .makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    int h = child.getMeasuredHeight();
                    if (h > height){
                        height = h;
                    }
                }
            }
        }
        // Once any page is registered the pager gets exactly the stored height; otherwise the
        // parent's spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, mChildrenViews.size()!=0?MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY ):heightMeasureSpec);
    }

    //重置ViewPager高度
    public void resetHeight(int current) {
        // The index is stored first so that the next measure pass picks that page; the height
        // applied below is the one from the most recent onMeasure.
        currentIndex = current;
        if (mChildrenViews.size() > current) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams == null) {
                // Without existing params, new ones are created with match-parent width.
                layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, height);
            } else {
                layoutParams.height = height;
            }
            // setLayoutParams requests a new layout, so onMeasure runs again with the updated
            // index.
            setLayoutParams(layoutParams);
        }
    }

    //保存位置与对应的View
    public void setViewForPosition(View currentView, int currentIndex){
        // A second call with the same index replaces the earlier view.
        mChildrenViews.put(currentIndex, currentView);
    }
}
