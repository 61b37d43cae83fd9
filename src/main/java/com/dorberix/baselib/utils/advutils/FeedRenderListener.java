/*
 * Binds the views of a self-rendered feed ad into a caller-supplied container once the ad loads,
 * and reports load failures. AdvertUtil calls onResendRight with the loaded TTFeedAd. It fills the
 * title, registers the container and creative button through an AdInteractionHandler, then shows
 * either an image or the ad's own view. That handler reads the nativeAd and presenter fields, so
 * click state lives on the MySelfNativeAd. The OnRestDrawListener hears onDraw after binding and
 * onErroy after a failure.
 */
package com.dorberix.baselib.utils.advutils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.dorberix.baselib.R;
import com.dorberix.baselib.mvp.BasePresenter;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.widget.CustomRoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

class FeedRenderListener implements AdvertUtil.onAdertListener {
    /**
     * Package-visible so AdInteractionHandler can read its advertId and set its isClick flag.
     */
    final MySelfNativeAd nativeAd;
    private final ViewGroup container;
    public final Activity activity;
    public final BasePresenter presenter;
    private final MySelfNativeAd.OnRestDrawListener listener;
    private final String advertId;

    FeedRenderListener(MySelfNativeAd nativeAd, ViewGroup container, Activity activity, BasePresenter presenter, MySelfNativeAd.OnRestDrawListener onRestDrawListener, String advertId) {
        this.nativeAd = nativeAd;
        this.container = container;
        this.activity = activity;
        this.presenter = presenter;
        this.listener = onRestDrawListener;
        this.advertId = advertId;
    }

    @Override
    public void onError(int code, String message) {
        // Uses the same lookup as the loading constructor in MySelfNativeAd: a fixed code for
        // advertId "38", otherwise the App.idMap entry. A failure is therefore logged under the
        // code that was requested.
        String testid = "";
        if ("38".equals(advertId)) {
            testid = "946001385";
        } else {
            testid = App.idMap.get(advertId);
        }
        if (presenter != null) {
            // The failure is logged to the presenter before the listener is told, and each step is
            // skipped on its own when its target is null.
            presenter.markAdvFailedLog(advertId, "1", testid, "错误码：" + code + "-" + message, "信息流", 1);
        }
        if (listener != null) {
            listener.onErroy();
        }
    }

    @Override
    public void onClick(String adid) {

    }

    @Override
    public void ondislike() {

    }

    //feed的自body渲染的逻辑
    @Override
    public void onResendRight(TTFeedAd ad) {
        Log.e("tag_广告", "开始渲染调用成功: " + ad.getDescription()
                + "   img: " + (ad.getImageList().isEmpty() ? "" : ad.getImageList().get(0).getImageUrl()) + "  " + (ad.getImageMode() == TTAdConstant.IMAGE_MODE_LARGE_IMG)
                + "  viewGroup: " + container
                + "  Thread: " + Thread.currentThread());
        // When the activity is null or finishing, or the container is null, nothing is bound and
        // the listener hears neither onDraw nor onErroy.
        if (activity != null && !activity.isFinishing()) {
            if (container != null) {
                // The title and image views are dereferenced below without checks, so the
                // container layout is expected to hold both ids. The video frame and the button
                // may be absent.
                TextView tv_listitem_ad_title = container.findViewById(R.id.tv_listitem_ad_title);
                CustomRoundAngleImageView imageView = container.findViewById(R.id.iv_listitem_image);

                FrameLayout iv_video = container.findViewById(R.id.iv_video);
                View adButton = container.findViewById(R.id.btn_listitem_creative);
                List<View> clickViewList = new ArrayList<>();
                // The whole container is a click area. Only the button, when present, is a
                // creative area, and its clicks go to onAdCreativeClick instead of onAdClicked.
                clickViewList.add(container);
                List<View> creativeViewList = new ArrayList<>();
                if (adButton != null) {
                    creativeViewList.add(adButton);
                }
                //接下来在视图上点击可获得点击后回调，比如弹出dialog或者下载等动作
                //在视图上绑定视图，完成自渲染视图
                ad.registerViewForInteraction(container, clickViewList, creativeViewList, new AdInteractionHandler(this));
                //自渲染数据的获取
                tv_listitem_ad_title.setText(ad.getDescription());
                // The button is made visible only after registration succeeds, so a layout can
                // keep it hidden until an ad is bound.
                if (adButton != null) {
                    adButton.setVisibility(View.VISIBLE);
                }
                // 图片广告显示图片，其余显示广告视图
                if (ad.getImageMode() == TTAdConstant.IMAGE_MODE_LARGE_IMG

                ) {
                    imageView.setVisibility(View.VISIBLE);
                    if (iv_video != null) {
                        // Clearing the frame drops any video view left from an earlier bind of the
                        // same container. INVISIBLE keeps the frame's layout space.
                        iv_video.removeAllViews();
                        iv_video.setVisibility(View.INVISIBLE);
                    }
                    // Only the first image is loaded. A null or invalid image leaves the image
                    // view showing whatever it held before.
                    TTImage image = ad.getImageList().get(0);
                    if (image != null && image.isValid()) {
                        Glide.with(activity)
                                .load(image.getImageUrl())
                                .into(imageView);
                    }
                } else {
                    // Any image mode other than the large-image mode takes this branch and uses
                    // the view the ad supplies.
                    View videoView = ad.getAdView();
                    if (videoView != null && iv_video != null) {
                        // A view with a parent cannot be added again, because addView throws
                        // IllegalStateException. In that case, or without a video frame, the
                        // previous visibility is kept.
                        if (videoView.getParent() == null) {
                            iv_video.setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.INVISIBLE);
                            iv_video.removeAllViews();
                            iv_video.addView(videoView);
                        }
                    }
                }
                // onDraw is called even when the image was invalid, the ad view was null or the layout has no video frame.
                if (listener != null) {
                    listener.onDraw();
                }
            }
        }
    }

    @Override
    public void onResendSuccess(View view) {

    }
}
