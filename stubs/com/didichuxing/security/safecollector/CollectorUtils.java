// Stands in for the security collector SDK's helpers (com.didichuxing.security.safecollector.CollectorUtils): the app's main process name.
package com.didichuxing.security.safecollector;

import android.content.Context;

public final class CollectorUtils {

    private CollectorUtils() {
    }

    /** The main process runs under the application's process name (the package name unless the manifest names another). */
    public static String getMainProcessName(Context context) {
        return context.getApplicationInfo().processName;
    }
}
