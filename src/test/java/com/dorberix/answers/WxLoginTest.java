/*
 * Sends a WeChat auth answer to the app the way the WeChat SDK's channel does and checks what
 * WXEntryActivity stores. An accepted code ends with an open id in WxSharePreferManager that
 * equals the one the server gives for another code. An empty code leaves the stored id empty.
 */
package com.dorberix.answers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.dorberix.answers.wxapi.WXEntryActivity;
import com.dorberix.baselib.http.HttpConstant;
import com.dorberix.baselib.manager.WxSharePreferManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class WxLoginTest extends AppTestBase {
    private final Application app = (Application) instrumentation.getTargetContext().getApplicationContext();

    @Test
    public void weChatsAuthAnswerSignsInAndStoresTheOpenId() throws Exception {
        answerFromWeChat("AUTHCODE1");

        // Yields null while the stored id is empty, so waitFor keeps going until one is stored.
        String openId = waitFor(() -> {
            String id = new WxSharePreferManager(app).getWxOpenId();
            return id.isEmpty() ? null : id;
        });
        // Signs in again with a different code; the assert needs the server to give the same
        // openid for it.
        URL signIn = new URL(HttpConstant.WX_BASE_URL
                + "sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=s&code=AUTHCODE2&grant_type=authorization_code");
        try (InputStreamReader in = new InputStreamReader(signIn.openStream(), StandardCharsets.UTF_8)) {
            JsonObject answer = new Gson().fromJson(in, JsonObject.class);
            assertEquals(answer.get("openid").getAsString(), openId);
        }
    }

    /** The sign-in server refuses an empty code (errcode 40029): the error path stores nothing. */
    @Test
    public void aRefusedCodeStoresNothing() throws Exception {
        answerFromWeChat("");
        // A fixed second for the refused request to finish before the stored id is read.
        Thread.sleep(1_000);
        assertEquals("", new WxSharePreferManager(app).getWxOpenId());
    }

    /** With MainActivity open, WeChat answers the auth request through the SDK's channel to WXEntryActivity. */
    private void answerFromWeChat(String code) throws InterruptedException {
        launch(new Intent(app, MainActivity.class));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.lang = "zh_CN";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // The send only starts WXEntryActivity; launching the started intent is what runs it.
        launch(started(WXEntryActivity.class));
    }
}
