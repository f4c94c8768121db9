// Stand-in for the DiDi location SDK (com.didichuxing.bigdata.dp.locsdk.LocSdk): keeps the Wi-Fi scan that the location engine hands it.
package com.didichuxing.bigdata.dp.locsdk;

import java.util.ArrayList;
import java.util.List;

public class LocSdk {
    private static final LocSdk INSTANCE = new LocSdk();
    private volatile List<LocDataDef.LocWifiInfo> wifiInfos = new ArrayList<>();

    public static LocSdk getInstance() {
        return INSTANCE;
    }

    /** The engine's latest Wi-Fi scan. */
    public void setWifiInfos(List<LocDataDef.LocWifiInfo> infos) {
        wifiInfos = infos == null ? new ArrayList<>() : new ArrayList<>(infos);
    }

    public List<LocDataDef.LocWifiInfo> getWifiInfos() {
        return wifiInfos;
    }
}
