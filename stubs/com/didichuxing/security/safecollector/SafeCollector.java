// Stands in for the security collector SDK (com.didichuxing.security.safecollector.SafeCollector): reads the device's own settings.
package com.didichuxing.security.safecollector;

import java.util.TimeZone;

public final class SafeCollector {

    private SafeCollector() {
    }

    /** The device's time zone id, e.g. "Asia/Shanghai". */
    public static String timeZone() {
        return TimeZone.getDefault().getID();
    }
}
