/*
 * Reads colors, shape and stroke width from XML once in the constructor, then draws everything in
 * onDraw with a single reused Paint. The drawing is centered in the padded area and sized by its
 * shorter side, so a non-square view still shows a square or round button.
 */
package com.dorberix.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dorberix.baselib.R;

/**
 * 关闭按钮: an "X" drawn over a filled circle or rectangle. Attributes (R.styleable.CloseView):
 * cv_background_color, cv_color (the X), cv_shape (circle 0, rectangle 1), cv_stroke_width.
 * Made in code it is a white X on a translucent black circle.
 */
public class CloseView extends View {

    private static final int SHAPE_CIRCLE = 0;

    private int backgroundColor;
    private int color;
    /**
     * Only 0 draws a circle; any other value draws a square.
     */
    private int shape;
    private float strokeWidth;
    private Paint paint;

    public CloseView(Context context) {
        this(context, null);
    }

    public CloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CloseView);
        backgroundColor = a.getColor(R.styleable.CloseView_cv_background_color, 0x66000000);
        color = a.getColor(R.styleable.CloseView_cv_color, Color.WHITE);
        shape = a.getInt(R.styleable.CloseView_cv_shape, SHAPE_CIRCLE);
        // The default is 1.5 dp converted to px, for example 4.5 px at density 3.
        strokeWidth = a.getDimension(R.styleable.CloseView_cv_stroke_width, 1.5f * density);
        // recycle releases the TypedArray once its values are copied into fields.
        a.recycle();
        // Round caps soften the four ends of the X strokes.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The shorter content side. If padding is larger than the view, it is zero or negative and
        // nothing is drawn.
        float size = Math.min(width, height);
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float half = size / 2f;

        //背景
        paint.setStyle(Paint.Style.FILL);
        // Style and color are set before each part, because the same Paint draws both the
        // background and the X.
        paint.setColor(backgroundColor);
        if (shape == SHAPE_CIRCLE) {
            canvas.drawCircle(cx, cy, half, paint);
        } else {
            canvas.drawRect(cx - half, cy - half, cx + half, cy + half, paint);
        }

        //叉: each arm spans half of the shape's size
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        // For example, a 48 px content area gives half 24 and arm 12, so each stroke spans 24 px
        // on each axis.
        float arm = half / 2f;
        canvas.drawLine(cx - arm, cy - arm, cx + arm, cy + arm, paint);
        canvas.drawLine(cx + arm, cy - arm, cx - arm, cy + arm, paint);
    }
}
