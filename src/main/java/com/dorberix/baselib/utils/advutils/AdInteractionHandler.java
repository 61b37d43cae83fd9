/*
 * Counts a click on a rendered feed ad at most once, using the isClick flag on the MySelfNativeAd
 * held by the FeedRenderListener. A plain click adds to the stored click tally, may ask the
 * presenter to return a token, and records the ad. A creative click only records it. Whichever
 * click comes first sets the flag, so the other one then does nothing.
 */
package com.dorberix.baselib.utils.advutils;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.utils.MySharedPreferences;
import com.dorberix.baselib.utils.ReturnUtil;

class AdInteractionHandler implements TTNativeAd.AdInteractionListener {
    private final FeedRenderListener renderListener;

    AdInteractionHandler(FeedRenderListener renderListener) {
        this.renderListener = renderListener;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        String TAG = "tag_广告";
        Log.e(TAG, "onAdClicked提交的广告id为: " + renderListener.nativeAd.advertId);

        // The flag is read before any work and set only at the end, so a later click on the same
        // ad skips both the tally and the record.
        if (renderListener.presenter != null && !renderListener.nativeAd.isClick) {
            float informationClick = MySharedPreferences.getInstance(App.activity).getInformationClick();
            if (App.clickBean != null) {
                informationClick = (float) (informationClick + App.clickBean.getValues().getXx());
            } else {
                // Example: a stored tally of 1.0 becomes 1.3 when App.clickBean is null. With a
                // clickBean, the increment comes from getXx() instead.
                informationClick += 0.3;
            }
            MySharedPreferences.getInstance(App.activity).setInformationClick(informationClick);
            if (ReturnUtil.isReturn()) {
                renderListener.presenter.returnToken();
            }
            renderListener.presenter.AdvRecord(renderListener.nativeAd.advertId);
            renderListener.nativeAd.isClick = true;
        }
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        String TAG = "tag_广告";
        Log.e(TAG, "onAdCreativeClick提交的广告id为: " + renderListener.nativeAd.advertId);
        if (renderListener.presenter != null && !renderListener.nativeAd.isClick) {
            Log.e(TAG, "进来了一次原生信息流广告的点击事件");
            renderListener.presenter.AdvRecord(renderListener.nativeAd.advertId);
            renderListener.nativeAd.isClick = true;
        }
    }

    @Override
    public void onAdShow(TTNativeAd ad) {

    }
}
