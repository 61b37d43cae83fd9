/*
 * Shows twelve coin images moving onto a pile image: start(startY) clears the layout, adds the
 * coins and a pile placed startY from the top, then animates each coin and plays a sound. Each
 * coin runs a 1500 ms path animation, in which ViewPathEvaluator turns a random cubic Bezier into
 * points that ViewObj applies as translation. Alongside it runs a fade, and RemoveViewListener
 * removes the coin when the fade ends. The SoundPool is created on the first start, reused by
 * later ones and released when the view leaves its window.
 */
package com.dorberix.baselib.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorberix.baselib.R;
import com.dorberix.baselib.utils.Utils;

public class LauncherView extends RelativeLayout {
    private int mWidth, mHeight;

    /**
     * Pixel sizes are fixed once, at construction, from the display density.
     */
    private int dp10 = Utils.dp2px(getContext(), 10f);
    private int dp40 = Utils.dp2px(getContext(), 40f);
    private int dp50 = Utils.dp2px(getContext(), 50f);
    private int dp100 = Utils.dp2px(getContext(), 100f);
    private int dp200 = Utils.dp2px(getContext(), 200f);
    private int dp300 = Utils.dp2px(getContext(), 300f);
    private int dp478 = Utils.dp2px(getContext(), 478f);

    public LauncherView(Context context) {
        super(context);
    }


    /**
     * Pairs the coin's path animator with a 1000 ms fade delayed by 500 ms, so the fade ends at
     * 1500 ms, when the path does; the fade's listener then removes the coin from this layout.
     */
    private void addAnimation(ObjectAnimator objectAnimator, final ImageView target) {
        //透明度变化
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 500);
        valueAnimator.setDuration(1000);
        valueAnimator.setStartDelay(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The animated value runs 1 to 500, so alpha falls from about 0.998 to 1 -
                // 500/500 = 0 and the coin has faded out when it is removed.
                float fraction = (Float) valueAnimator.getAnimatedValue() / 500;
                target.setAlpha(1 - fraction);
            }
        });
        valueAnimator.addListener(new RemoveViewListener(target));
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator, valueAnimator);
        animatorSet.start();
    }

    /**
     * Replaced by each coin's set in addAnimation, so after start it refers only to the set of the
     * last coin (index 11).
     */
    public AnimatorSet animatorSet;


    /**
     * 铜钱数
     *
     * @param startY
     */
    private void init(final int startY) {
        //金豆数量
        int size = 12;
        // 设置方形铜钱相关属性
        RelativeLayout.LayoutParams jinDouRlp = new RelativeLayout.LayoutParams(Utils.dp2px(getContext(), 30f), Utils.dp2px(getContext(), 30f));
        // All twelve coins share this one LayoutParams object, centred horizontally 200dp below
        // the top, so every coin starts at the same spot and differs only by its translation.
        jinDouRlp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        jinDouRlp.setMargins(0, dp200, 0, dp200);
        // The loop index picks the coin's path family in setAnimation: 0–3, 4–7 or 8–11.
        for (int i = 0; i < size; i++) {
            final ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(jinDouRlp);
            imageView.setImageResource(R.mipmap.icon_golden_beans);
            addView(imageView);
            setAnimation(imageView, i, startY);
        }


        //设置一个堆积的铜钱  创建 ImageView
        RelativeLayout.LayoutParams jinDouRlpDui = new RelativeLayout.LayoutParams(Utils.dp2px(getContext(), 320f), Utils.dp2px(getContext(), 110f));
        jinDouRlpDui.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // startY is also the pile's top margin, so coin paths end near
        // the pile.
        jinDouRlpDui.setMargins(0, startY, 0, 0);
        final ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(jinDouRlpDui);
        imageView.setImageResource(R.mipmap.icon_jindou_group);
        addView(imageView);

        // Runs after all views are added, so the sound starts with the animations already running.
        playMayWait();
    }



    private void playMayWait() {

        createSoundPoolIfNeeded();

    }

    //创建sound pool
    private void createSoundPoolIfNeeded() {
        // The pool is built and the sound loaded only once per view: the first start plays the
        // sound when it has loaded, later start calls play the loaded sound at once.
        if (mSoundPool == null) {
            // API 21 and later use the builder with media attributes; older versions use the
            // stream-type constructor, and both allow two streams at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes aa = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                mSoundPool = new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(aa).build();

            } else {
                mSoundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
            }
            mSoundPool.load(getContext(), R.raw.play_jindou, 1);

            mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int soundId, int status) {
                    Log.e("tag_加载完毕", "----");
                    // The pool can be released and nulled in onDetachedFromWindow before the load
                    // finishes, so the callback checks it before playing.
                    if (mSoundPool != null) {
                        mSoundPool.play(1, 15, 15, 1, 0, 1);
                    }
                }
            });

        } else {
            mSoundPool.play(1, 15, 15, 1, 0, 1);
        }
    }

    public SoundPool mSoundPool;


    /**
     * Builds a path in translation space, starting at the coin's own position (0,0), and drives
     * the coin along it.
     */
    private void setAnimation(final ImageView imageView, int index, int startY) {
        //1.创建path动画
        ViewPath path = new ViewPath();
        // Every path rises first, with the first control point 300–400dp above the start, then
        // bends down through a second control at 0.3 × startY and ends at 0.7 × startY + 40dp, at
        // most 10dp to the side. For example, with startY = 1000 px and 40dp = 120 px, the end is
        // 820 px below the start and the second control 300 px below it.
        if (index >= 0 && index < 4) {
            int control1X = (int) (Math.random() * dp100);
            int control2X = (int) (Math.random() * dp200);
            int control1Y = (int) (Math.random() * dp100) + dp300;
            int endX = (int) (Math.random() * dp10);
            int endY = dp40;
            path.moveTo(0, 0);
            // Indexes 0–3 mirror all x values to the left, so both the arc and the end lean left.
            path.curveTo(-control1X, -control1Y, -control2X, (int) (0.3 * startY), -endX, (int) (startY * 0.7) + endY);
        } else if (index >= 4 && index < 8) {
            int control1X = (int) (Math.random() * dp50);
            int control2X = (int) (Math.random() * dp50);
            int control1Y = (int) (Math.random() * dp100) + dp300;
            int endX = (int) (Math.random() * dp10);
            int endY = dp40;
            path.moveTo(0, 0);
            // Indexes 4–7 put the first control left and the second right, so the coin swings
            // across and ends slightly right.
            path.curveTo(-control1X, -control1Y, control2X, (int) (0.3 * startY), endX, (int) (startY * 0.7) + endY);
        } else if (index >= 8) {
            int control1X = (int) (Math.random() * dp100);  //吧整体向⬅️坐标
            int control2X = (int) (Math.random() * dp200); //先向右坐标
            int control1Y = (int) (Math.random() * dp100) + dp300;  //先向上坐标
            int endX = (int) (Math.random() * dp10);   //离右边距离
            int endY = dp40;    //离下边距离
            path.moveTo(0, 0);
            // Index 8 and above keep every x positive, so the whole arc leans right.
            path.curveTo(control1X, -control1Y, control2X, (int) (0.3 * startY), endX, (int) (startY * 0.7) + endY);  //先上  再向左   偏左位置往下
        }

        //2.创建属性动画对象
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject(new ViewObj(imageView),
                "fabLoc",
                new ViewPathEvaluator(), path.getPoints().toArray());
        // The "fabLoc" property makes the animator call ViewObj.setFabLoc with each point, and the
        // path's points serve as keyframes that ViewPathEvaluator interpolates between.
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.setDuration(1500);
        objectAnimator.start();
        addAnimation(objectAnimator, imageView);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Records the measured size after the parent measurement has run.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    public void start(int startY) {
        //清空金豆
        this.removeAllViews();
        init(startY);
    }

    /**
     * The sound pool is released with the view's window; a later start builds a new one.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }

    public LauncherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LauncherView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Target object for the "fabLoc" property animation on one coin.
     */
    public class ViewObj {
        private ImageView view;

        public ViewObj(ImageView view) {
            Log.e("tag_动画播放", "创建");
            this.view = view;
        }

        //设置小球中心点的偏移量
        public void setFabLoc(ViewPoint newLoc) {
            Log.e("tag_动画播放", "位置偏移");

            // Moving by translation leaves the shared LayoutParams untouched, so the other coins
            // keep their start point.
            view.setTranslationX(newLoc.x);
            view.setTranslationY(newLoc.y);
        }
    }

    /**
     * Inner class, so removeView acts on the enclosing LauncherView; it is attached to the fade
     * animator, not the path animator.
     */
    public class RemoveViewListener extends AnimatorListenerAdapter {
        public View view;  //缓存该对象

        public RemoveViewListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            removeView(view);

        }
    }

}
