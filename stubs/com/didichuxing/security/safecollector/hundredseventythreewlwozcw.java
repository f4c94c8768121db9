// Stand-in for the DiDi security collector's package-info helper (name as its caller spells it): the host package name.
package com.didichuxing.security.safecollector;

import android.content.Context;

public class hundredseventythreewlwozcw {
    public static String hundredseventythreemtqvzb(Context context) {
        return context == null ? "" : context.getPackageName();
    }
}
