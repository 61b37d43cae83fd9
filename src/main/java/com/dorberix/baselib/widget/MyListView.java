/*
 * A ListView that, when measured, asks for the height of all its items instead of scrolling, so it
 * can sit inside another scrolling view.
 */
package com.dorberix.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyListView extends ListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * MeasureSpec keeps the mode in the top two bits, so the size is shifted right by 2 to fit:
     * Integer.MAX_VALUE >> 2 is 536870911, a bound high enough that every item fits under AT_MOST.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure all items so the list takes its full height inside a scrolling parent
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The width spec passes through unchanged; only the height limit is replaced.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
