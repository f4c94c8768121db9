// Stand-in for the DiDi location SDK's data types (com.didichuxing.bigdata.dp.locsdk.LocDataDef): a Wi-Fi access point seen by the scan.
package com.didichuxing.bigdata.dp.locsdk;

public class LocDataDef {

    public static class LocWifiInfo {
        public String mac;
        public String ssid;
        public int level;
        public long time_diff;
        public boolean connect;
    }
}
