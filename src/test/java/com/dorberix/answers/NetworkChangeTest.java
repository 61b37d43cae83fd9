/*
 * Checks MainActivity's broadcast handling. A WiFi-connected broadcast followed by a WiFi-disabled
 * one must reach an EventBus subscriber as WifiStartEvent values true and then false. A
 * power-connected broadcast must show a toast.
 */
package com.dorberix.answers;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.dorberix.model.event.WifiStartEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkChangeTest extends AppTestBase {
    public static class WifiEvents {
        final List<Boolean> states = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onWifi(WifiStartEvent e) {
            states.add(e.isWifitoBreakOff());
        }
    }

    @Test
    public void mainsReceiverPostsWifiStatesAndToastsThePower() throws Exception {
        Context context = instrumentation.getTargetContext();
        launch(new Intent(context, MainActivity.class));
        WifiEvents events = new WifiEvents();
        EventBus.getDefault().register(events);
        try {
            NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
            context.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                    .putExtra(WifiManager.EXTRA_NETWORK_INFO, connected));
            context.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                    .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
            // Waits for at least two events before comparing. Any extra event that arrives in time
            // would also make the equality check fail.
            waitFor(() -> events.states.size() >= 2);
            assertEquals(List.of(true, false), events.states);

            context.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
            assertEquals("插入数据线", waitFor(ShadowToast::getTextOfLatestToast));
        } finally {
            // Unregistered in finally, so a failed assertion does not leave the subscriber on the
            // bus.
            EventBus.getDefault().unregister(events);
        }
    }
}
