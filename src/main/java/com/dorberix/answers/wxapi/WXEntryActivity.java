/*
 * Receives login results from the WeChat SDK. The SDK handle is created in onCreate and fed the
 * launching intent, and fed again in onNewIntent when the running activity is reused. Only a
 * successful auth response is turned into an EventBus post; every response, successful or not,
 * closes the activity.
 */
package com.dorberix.answers.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorberix.model.bean.LoginWxCallBackBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页：微信把授权结果交到这里，code 和 lang 交给 MainActivity.logincallback
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this newest intent, not the one from the
        // first launch.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A cancelled or denied login, or any non-auth response, posts nothing. Checking the type
        // first is what makes the cast to SendAuth.Resp below valid.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            LoginWxCallBackBean callBackBean = new LoginWxCallBackBean();
            callBackBean.setCode(authResp.code);
            callBackBean.setLang(authResp.lang);
            EventBus.getDefault().post(callBackBean);
        }
        // Runs on every path, so this entry page never stays open after the SDK has delivered its
        // response.
        finish();
    }
}
