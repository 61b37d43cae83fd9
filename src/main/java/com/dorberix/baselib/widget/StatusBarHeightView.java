/*
 * Reserves space for the system status bar. With use_type 0, the default, it takes exactly the
 * bar's height; with use_type 1 it pads its top by that height and lays out its children normally.
 */
package com.dorberix.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dorberix.baselib.R;

public class StatusBarHeightView extends LinearLayout {
    private int statusBarHeight;
    private int type;


    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        // The height comes from the platform's status_bar_height dimen; if that resource is not
        // found the id is 0 and the height stays 0, as it does below KitKat.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            statusBarHeight = 0;
        }

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.StatusBarHeightView);
            type = typedArray.getInt(R.styleable.StatusBarHeightView_use_type, 0);//获取自定义属性
            typedArray.recycle();
        }

        // The padding is applied once here and replaces any top padding from XML; a use_type other
        // than 0 or 1 gets neither padding nor a fixed height.
        if (type == 1) {
            setPadding(getPaddingLeft(),
                    statusBarHeight, getPaddingRight(),
                    getPaddingBottom());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Type 0 ignores the height spec and the children's sizes: a 72 px status bar, for
        // example, gives a view exactly 72 px tall at its default width.
        if (type == 0) {
            setMeasuredDimension(
                    getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }
}
