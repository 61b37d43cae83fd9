/*
 * Builds a RelativeLayout in code with an image centred in the layout, a bold text drawn over the
 * image's centre and a second text placed below the image. The three-argument constructor, to
 * which the other two delegate, creates all three children and init then adds them. Callers change
 * the texts through setCenterText and setStateText, set the centre colour with setCenterTextColor,
 * or reach the child views through the getters.
 */
package com.dorberix.baselib.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorberix.baselib.R;
import com.dorberix.baselib.utils.Utils;

public class MyImageTextViewNew extends RelativeLayout {
    private ImageView mImageView = null;
    private TextView mTextView = null;
    private TextView mImgCenterText;
    private int imageId;
    private int textId;
    private int textColorId;

    /**
     * Adds the children in this order so the centre text, added last, draws above the image; the
     * lower text is positioned by its BELOW rule, not by the order.
     */
    private void init(Context context) {
        addView(mImageView);
        addView(mTextView);
        addView(mImgCenterText);
    }

    /**
     * 设置图片
     */
    private void setImgResource(int imgId) {
        // 0 is passed through as well and leaves the view with no image.
        if (imgId == 0) {
            mImageView.setImageResource(0);
        } else {
            mImageView.setImageResource(imgId);
        }
    }

    /**
     * 设置字体颜色
     */
    private void setTextColor(int textColorId) {
        // 0 means no colour resource and falls back to black; any other value is read as a colour
        // resource id.
        if (textColorId == 0) {
            mTextView.setTextColor(Color.BLACK);
        } else {
            mTextView.setTextColor(getResources().getColor(textColorId));
        }
    }

    public ImageView getmImageView() {
        return mImageView;
    }

    public TextView getmImgCenterText() {
        return mImgCenterText;
    }

    public TextView getmTextView() {
        return mTextView;
    }

    /**
     * 设置中间内容
     */
    public void setCenterText(String text) {
        mImgCenterText.setText(text);
    }

    /**
     * 设置中间字体颜色
     */
    public void setCenterTextColor(int textColorId) {
        // Follows the same rule: 0 gives black, and any other value is looked up as a colour
        // resource id.
        if (textColorId == 0) {
            mImgCenterText.setTextColor(Color.BLACK);
        } else {
            mImgCenterText.setTextColor(getResources().getColor(textColorId));
        }
    }

    /**
     * 设置底部内容
     */
    public void setStateText(String text) {
        mTextView.setText(text);
    }

    /**
     * Delegates with null attrs, which in turn reaches the three-argument constructor with
     * defStyleAttr 0, so all setup happens once there.
     */
    public MyImageTextViewNew(Context context) {
        this(context, null);
    }

    public MyImageTextViewNew(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyImageTextViewNew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Centres any child that has no positioning rule of its own.
        setGravity(Gravity.CENTER);
        // Field initializers run after super() returns, so these fields are null here and each
        // branch runs.
        if (null == mImageView) {
            mImageView = new ImageView(context);
            // The image needs an id before the lower text's BELOW rule refers to it.
            mImageView.setId(mImageView.hashCode());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            mImageView.setLayoutParams(params);
        }
        if (null == mImgCenterText) {
            mImgCenterText = new TextView(context);
            mImgCenterText.setTextSize(Utils.px2sp(context, 12.0F));
            mImgCenterText.setTextColor(context.getResources().getColor(R.color.text_float_gold_center));
            // Fake bold thickens the glyphs through the paint without needing a bold typeface.
            mImgCenterText.getPaint().setFakeBoldText(true);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            mImgCenterText.setLayoutParams(params);
        }
        if (null == mTextView) {
            mTextView = new TextView(context);
            mTextView.setTextSize(Utils.px2sp(context, 12.0F));
            mTextView.setTextColor(context.getResources().getColor(R.color.text_float_gold_center));

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Places this text under the image, 35 px lower through topMargin.
            params.addRule(RelativeLayout.BELOW, mImageView.getId());
            params.topMargin = 35;
            mTextView.setLayoutParams(params);
        }
        init(context);
    }
}
