/*
 * Checks the coupon list against the server. After consent is declined, the test polls the backend
 * directly for the device's newest coupon code. It then opens the list from the home fragment,
 * compares the first row with that code, and checks that the copy button shows a toast and puts
 * the code on the clipboard.
 */
package com.dorberix.answers;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorberix.answers.activity.WheatCouponctivity;
import com.dorberix.baselib.http.HttpConstant;
import com.dorberix.baselib.myapplication.App;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public class CouponListTest extends MainScreenTestBase {
    @Test
    public void couponListShowsTheServersCodeAndCopiesIt() throws Exception {
        // Declining the consent dialog makes MainActivity record a first coupon (actNdId 66).
        MainActivity main = openMain(false);
        String code = null;
        // Tries up to 300 times with 50 ms pauses, about 15 s, because the coupon is recorded
        // asynchronously. If none appears, code stays null and the row assertion below fails.
        for (int i = 0; i < 300 && code == null; i++, Thread.sleep(50)) {
            code = firstServerCode();
        }

        waitFor(() -> main.mainAnswerFragment != null && main.mainAnswerFragment.tvClickWheatcoupon != null);
        onMain(() -> main.mainAnswerFragment.tvClickWheatcoupon.performClick());
        WheatCouponctivity list = next(main);
        // Returns the first row as soon as the list has added it.
        View row = waitFor(() -> list.rlWheatAouponctivity.getChildAt(0));
        assertEquals(code, onMain(() -> ((TextView) row.findViewById(R.id.tv_lmq_id)).getText().toString()));

        onMain(() -> row.findViewById(R.id.ly_click_lmq_copy).performClick());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) instrumentation.getTargetContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must hold exactly the code shown in the row.
        assertEquals(code, onMain(() -> clipboard.getPrimaryClip().getItemAt(0).getText().toString()));
    }

    /** The newest coupon code the server holds for this device, read over HTTP, or null. */
    private String firstServerCode() throws Exception {
        // Without a device number there is nothing to ask the server about yet, so the caller's
        // loop simply tries again.
        if (App.devNum == null) {
            return null;
        }
        HttpClient http = HttpClient.newHttpClient();
        // The Set-Cookie header from this answer is what the list request then sends. Each call
        // also posts a record with actNdId 1.
        HttpResponse<String> start = http.send(HttpRequest.newBuilder(URI.create(HttpConstant.BASE_API_URL + "record/commonRecord"))
                .POST(HttpRequest.BodyPublishers.ofString("{\"actNdId\":\"1\",\"devNum\":\"" + App.devNum + "\"}")).build(),
                HttpResponse.BodyHandlers.ofString());
        // Keeps only the name=value part before the first ';'. With no header, the cookie is an
        // empty string.
        String cookie = start.headers().firstValue("Set-Cookie").orElse("").split(";")[0];
        String body = http.send(HttpRequest.newBuilder(URI.create(HttpConstant.BASE_API_URL + "store/getLmqList?currentPage=1&currentPageSize=10"))
                .header("Cookie", cookie).build(), HttpResponse.BodyHandlers.ofString()).body();
        JsonObject data = new Gson().fromJson(body, JsonObject.class).getAsJsonObject("data");
        // Takes list entry 0 as the newest. An empty list returns null, so the caller retries.
        return data.getAsJsonArray("list").size() == 0 ? null : data.getAsJsonArray("list").get(0).getAsJsonObject().get("code").getAsString();
    }
}
