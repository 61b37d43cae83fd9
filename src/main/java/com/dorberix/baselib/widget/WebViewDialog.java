/*
 * Shows a full-screen dialog with a WebView that loads a fixed HTTPS verification page and gives
 * that page a JavaScript bridge. When the page posts a JSON result, it is parsed into a
 * RenZhengBean and sent to a success or failure callback, and then the dialog closes. Callers set
 * the callback on the Builder and then call build() and shown(). onCreate sizes the window, blocks
 * the back key and then runs initView, which wires the views and starts the page load.
 */
package com.dorberix.baselib.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dorberix.baselib.R;
import com.dorberix.model.bean.RenZhengBean;

public class WebViewDialog extends Dialog {

    private Button close;
    private WebView mWebView;
    private int i = 0;
    private final String MESSAGE;
    private final onConfirmClickListener ONCONFIRMCLICKLISTENER;
    private final onCancelClickListener ONCANCELCLICKLISTENER;
    private Activity activity;

    /**
     * Called from the bridge with the parsed result. It may be null; the dialog then only logs the
     * data and still dismisses.
     */
    private onCallBackFromRZ onCallBackFromRZ;

    public static Builder Builder(Activity activity) {
        return new Builder(activity);
    }

    private void initView() {


        // The close button dismisses without firing either callback, so callers hear nothing when
        // the user quits this way.
        close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mWebView = findViewById(R.id.bridgeWebView);
        // Wide viewport together with overview mode scales the page to fit the dialog's width.
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // Skipping the cache makes every opening fetch the page fresh.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);


        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the verification page's own origin is loaded here, as this view's pages can
                // call the bridge.
                if (url.startsWith("https://verify.example/")) view.loadUrl(url);
                // Returning true cancels the WebView's own navigation, so any URL without the
                // prefix is simply ignored.
                return true;
            }
        });

        // JavaScript and the "testInterface" bridge are set up before loadUrl, so the object
        // exists when the page's scripts first run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new WebViewJsBridge(), "testInterface");
        mWebView.loadUrl("https://verify.example/xdd/renzheng.html");
    }

    public Button getClose() {
        return close;
    }

    public class WebViewJsBridge {

        @JavascriptInterface
        public void getSlideData(String data) {
            Log.i("tag_WebViewDialog", "接收到的返回数据为: " + data);

            // Malformed JSON makes Gson throw here, before any callback or dismiss runs.
            RenZhengBean renZhengBean = new Gson().fromJson(data, RenZhengBean.class);

            // Only a code equal to "0" counts as success. Any other value, null included, goes to
            // callBackFail; for example "0" leads to callBackSuccess and "1" to callBackFail.
            if ("0".equals(renZhengBean.getCode())) {
                if (onCallBackFromRZ != null)
                    onCallBackFromRZ.callBackSuccess(renZhengBean);
            } else {
                if (onCallBackFromRZ != null)
                    onCallBackFromRZ.callBackFail(renZhengBean);
            }
            // Dismissing after either branch means one result from the page closes the dialog.
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.dialog_webview);
        setCanceledOnTouchOutside(false);
        // The window takes the full display size in pixels, and this must come after
        // setContentView so the window exists.
        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        Point point = new Point();
        defaultDisplay.getSize(point);
        attributes.width = point.x;
        attributes.height = point.y;
        getWindow().setAttributes(attributes);

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming every back key event, together with disabled outside touches, leaves
                // the close button or a bridge result as the only ways out.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        // initView needs the inflated layout, so it has to run after setContentView.
        initView();
    }

    /**
     * Shows the dialog and returns it, so build().shown() can be chained.
     */
    public WebViewDialog shown() {
        show();
        return this;
    }

    public interface onConfirmClickListener {
        void onClick(View confirmButton);
    }

    public interface onCancelClickListener {
        void onClick(View cancelButton);
    }


    private WebViewDialog(@NonNull Activity context, String message, String canDouMoney,
                          onConfirmClickListener onConfirmClickListener,
                          onCancelClickListener onCancelClickListener,
                          onCallBackFromRZ onCallBackFromRZ) {
        super(context, R.style.UpdateDialog);
        this.activity = context;
        MESSAGE = message;
        ONCONFIRMCLICKLISTENER = onConfirmClickListener;
        ONCANCELCLICKLISTENER = onCancelClickListener;
        this.onCallBackFromRZ = onCallBackFromRZ;
    }

    public static class Builder {
        private Activity mContext;
        private String mMessage;
        private String mCanDou;

        private WebViewDialog.onConfirmClickListener mOnConfirmClickListener;
        private WebViewDialog.onCancelClickListener mOnCcancelClickListener;
        private WebViewDialog.onCallBackFromRZ onCallBackFromRZ;


        private Builder(Activity context) {
            mContext = context;
        }


        /**
         * The Builder's values are copied into the dialog here, so setters called after build()
         * have no effect on it.
         */
        public WebViewDialog build() {
            return new WebViewDialog(mContext, mMessage, mCanDou, mOnConfirmClickListener, mOnCcancelClickListener, onCallBackFromRZ);
        }

        public Builder setCanDou(String canDouMoney) {
            mCanDou = canDouMoney;
            return this;
        }

        public Builder setMyDou(String myDou) {
            mMessage = myDou;
            return this;
        }

        public Builder setOnCallBackFromRZ(WebViewDialog.onCallBackFromRZ onCallBackFromRZ) {
            this.onCallBackFromRZ = onCallBackFromRZ;
            return this;
        }

        public Builder setOnCancelClickListener(WebViewDialog.onCancelClickListener onCancelClickListener) {
            mOnCcancelClickListener = onCancelClickListener;
            return this;
        }

        public Builder setOnConfirmClickListener(WebViewDialog.onConfirmClickListener onConfirmClickListener) {
            mOnConfirmClickListener = onConfirmClickListener;
            return this;
        }
    }

    /**
     * 回调数据的接口
     */
    public interface onCallBackFromRZ {
        void callBackSuccess(RenZhengBean renZhengBean);

        void callBackFail(RenZhengBean renZhengBean);
    }
}
