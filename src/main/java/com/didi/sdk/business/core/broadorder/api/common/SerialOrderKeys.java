/*
 * Collects action and parameter string keys for serial order views and strive results.
 */
package com.didi.sdk.business.core.broadorder.api.common;

import com.didi.sdk.business.api.AppInfo;

public class SerialOrderKeys {

    public static final String actionSerialViewShow = "action_serial_view_show";

    public static final String actionSerialReceivedViewShow = "action_serial_received_view_show";

    public static final String paramSerialBroadOrder = "param_serial_broad_order";

    public static final String paramSerialStriveOid = "param_serial_strive_oid";

    /**
     * Computed once at class initialization from the app package name, unlike the other keys,
     * which are compile-time literals.
     */
    public static final String actionStriveSuccess = AppInfo.getInstance().getPackageName() + ".action_strive_success";
}
