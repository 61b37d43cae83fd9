/*
 * A BaseEvent carrying one private flag: the constructor parameter isBreakOff is stored in
 * wifitoBreakOff and read back by isWifitoBreakOff.
 */
package com.dorberix.model.event;

public class WifiStartEvent extends BaseEvent {

    public WifiStartEvent(boolean isBreakOff) {
        this.wifitoBreakOff = isBreakOff;
    }

    private boolean wifitoBreakOff;

    public boolean isWifitoBreakOff() {
        return wifitoBreakOff;
    }

    public void setWifitoBreakOff(boolean wifitoBreakOff) {
        this.wifitoBreakOff = wifitoBreakOff;
    }
}
