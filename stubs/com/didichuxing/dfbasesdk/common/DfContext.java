// Stand-in for the dfbasesdk face base SDK (com.didichuxing.dfbasesdk): the SDK's application context.
package com.didichuxing.dfbasesdk.common;

import android.content.Context;

public final class DfContext {

    public static Context getAppContext(Context context) {
        return context == null ? null : context.getApplicationContext();
    }
}
