/*
 * An image view that clips its drawing to a rounded rectangle in which each corner can have its
 * own radius, read from styled attributes. onLayout stores the measured size in width and height,
 * and onDraw reads them to build a path of straight edges joined by quadratic curves. onDraw clips
 * the canvas to that path and then lets the parent draw the image. Clipping is skipped while the
 * height is not larger than the summed corner radii, which also holds before the first layout.
 */
package com.dorberix.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorberix.baselib.R;

/**
 * 自定义圆角imageview
 * 可以任意设置某个角的圆角大小
 */

public class CustomRoundAngleImageView extends AppCompatImageView {

    /**
     * Zero here also means "corner not set", which is what the fallback in init tests for.
     */
    private int defaultRadius = 0;   //默认圆角

    private int radius = defaultRadius;   //圆角半径大小

    private int leftTopRadius = defaultRadius;   //左上角圆角半径

    private int rightTopRadius = defaultRadius;  //右上角圆角半径

    private int rightBottomRadius = defaultRadius;//右下角圆角半径

    private int leftBottomRadius = defaultRadius;//左下角圆角半径

    private PaintFlagsDrawFilter mSetfil;

    public float width, height;

    public CustomRoundAngleImageView(Context context) {
        this(context, null);

        init(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
        init(context,attrs);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    //自定义属性
    private void init(Context context, AttributeSet attrs) {
        // Adds bitmap filtering to the canvas so a scaled bitmap drawn inside the curved clip is
        // smoothed.
        mSetfil = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG);

        // Before API 18, Canvas.clipPath does not work on hardware-accelerated canvases, so older
        // devices draw this view in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // With null attrs every lookup below returns the default, so all radii end up 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.Custom_Round_Image_View);

        radius = (int) typedArray.getDimension(R.styleable.Custom_Round_Image_View_radius,
                defaultRadius);
        leftTopRadius = (int) typedArray.getDimension(R.styleable.Custom_Round_Image_View_left_top_radius, defaultRadius);
        rightTopRadius = (int) typedArray.getDimension(R.styleable.Custom_Round_Image_View_right_top_radius, defaultRadius);
        rightBottomRadius = (int) typedArray.getDimension(R.styleable.Custom_Round_Image_View_right_bottom_radius, defaultRadius);
        leftBottomRadius = (int) typedArray.getDimension(R.styleable.Custom_Round_Image_View_left_bottom_radius, defaultRadius);

        //如果四个角的值没有设置，那么就使用通用的 radius
        if (defaultRadius == leftTopRadius) leftTopRadius = radius;
        // A corner that is absent or explicitly 0 takes the shared radius, so with radius=20 and
        // left_top_radius=0 the left top corner becomes 20; a single square corner cannot be set
        // while radius is nonzero.
        if (defaultRadius == rightTopRadius) rightTopRadius = radius;
        if (defaultRadius == rightBottomRadius) rightBottomRadius = radius;
        if (defaultRadius == leftBottomRadius) leftBottomRadius = radius;

        Log.i("tag_customRoundAngle", "leftTopRadius: " + leftTopRadius + "   rightTopRadius: " + rightTopRadius + "   rightBottomRadius: " + rightBottomRadius);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        //为了适配圆角 当开发人员设置2个圆角之和 的值 大于图片宽高时 ，就不裁切了。 否则会裁切出问题
        int w = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int h = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);

        // Example with corners lt=20, rt=30, rb=10, lb=40: w=max(20,40)+max(30,10)=70 and
        // h=max(20,30)+max(40,10)=70, so a view 60 wide is drawn unclipped. Width is compared with
        // >= and height with >.
        if (width >= w && height > h) {
            Path rectPath = new Path();
            // The path starts just right of the top-left corner and runs clockwise. Each quadTo
            // uses the real corner as its control point, so the corners are parabolic curves, not
            // circular arcs.
            rectPath.moveTo(leftTopRadius, 0);
            rectPath.lineTo(width - rightTopRadius, 0);
            rectPath.quadTo(width, 0, width, rightTopRadius);
            rectPath.lineTo(width, height - rightBottomRadius);
            rectPath.quadTo(width, height, width - rightBottomRadius, height);
            rectPath.lineTo(leftBottomRadius, height);
            rectPath.quadTo(0, height, 0, height - leftBottomRadius);
            rectPath.lineTo(0, leftTopRadius);
            rectPath.quadTo(0, 0, leftTopRadius, 0);

            if (mSetfil != null) {
                canvas.setDrawFilter(mSetfil);
            }

            // The clip has to be set before super.onDraw so that the parent's image drawing is
            // confined to the path.
            canvas.clipPath(rectPath);//需要手动调用 clipPath，来进行裁剪。需要配合 父类的 onDraw 进行调用
        }

        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // These public fields are refreshed on every layout pass and are the only size source
        // onDraw uses.
        width = getWidth();
        height = getHeight();
    }

}
