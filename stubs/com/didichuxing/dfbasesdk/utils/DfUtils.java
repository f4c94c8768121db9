// Stand-in for the dfbasesdk face base SDK (com.didichuxing.dfbasesdk): holds the context the SDK works with.
package com.didichuxing.dfbasesdk.utils;

import android.content.Context;

public final class DfUtils {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }
}
