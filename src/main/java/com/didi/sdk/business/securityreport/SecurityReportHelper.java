/*
 * Wraps the security SDK behind static methods. initSecurity chooses the SDK mode and installs a
 * config that supplies the current user's phone, uid and ticket on demand. The report methods tag
 * each caller's data string with a fixed event name and hand it to SecurityWrapper.reportEvent.
 * The reset, record and encrypt methods are plain pass-throughs with no added checks.
 */
package com.didi.sdk.business.securityreport;

import android.app.Application;
import android.view.MotionEvent;

import com.didi.sdk.business.api.ApiLogger;
import com.didi.sdk.business.api.UserInfo;
import com.didi.security.wireless.adapter.PushConfig;
import com.didi.security.wireless.adapter.SecurityWrapper;

/**
 * Security Report Helper
 */
public class SecurityReportHelper {

    /**
     * Tag passed with the initialization error log.
     */
    private static final String logPrefix = "SecurityReportHelper -> ";

    /**
     * Event names sent as the first argument of reportEvent, one per report method; for example,
     * reportGrabOrder sends event_grab_order with the data exactly as given.
     */
    private static final String EVENT_GRAB_ORDER_JOIN = "event_grab_order_join";
    private static final String EVENT_GRAB_ORDER = "event_grab_order";
    private static final String EVENT_REFUSE_ORDER = "event_refuse_order";
    private static final String EVENT_SPEED_ORDER = "event_speed_order";
    private static final String EVENT_START_CHARGE = "event_start_charge";
    private static final String EVENT_STOP_CHARGE = "event_stop_charge";

    public static void initSecurity(Application context, boolean isDebug) {
        try {
            // isDebug true selects uMode.COM and false selects uMode.UNCOM.
            SecurityWrapper.init(context, isDebug ? SecurityWrapper.uMode.COM : SecurityWrapper.uMode.UNCOM);
            // The getters read the UserInfo singleton each time the SDK calls them, so they return
            // the values current at that moment rather than those at init.
            SecurityWrapper.setConfig(context, new PushConfig() {
                @Override
                public void onInit(int i) {}

                @Override
                public String getPhone() {
                    return UserInfo.getInstance().getPhone();
                }

                @Override
                public String getUid() {
                    return UserInfo.getInstance().getUid();
                }

                @Override
                public String getTicket() {
                    return UserInfo.getInstance().getTicket();
                }
            });
        } catch (Exception e) {
            // Any exception from init or setConfig is logged and swallowed, so startup continues;
            // the report methods below have no such guard and let wrapper exceptions reach the
            // caller.
            ApiLogger.getInstance().error(logPrefix, "Initialize security SDK error", e);
        }
    }

    public static void reportGrabOrderJoin(String data) {
        SecurityWrapper.reportEvent(EVENT_GRAB_ORDER_JOIN, data);
    }

    public static void reportGrabOrder(String data) {
        SecurityWrapper.reportEvent(EVENT_GRAB_ORDER, data);
    }

    public static void reportRefuseOrder(String data) {
        SecurityWrapper.reportEvent(EVENT_REFUSE_ORDER, data);
    }

    public static void reportSpeedOrder(String data) {
        SecurityWrapper.reportEvent(EVENT_SPEED_ORDER, data);
    }

    public static void reportStartCharge(String data) {
        SecurityWrapper.reportEvent(EVENT_START_CHARGE, data);
    }

    public static void reportStopCharge(String data) {
        SecurityWrapper.reportEvent(EVENT_STOP_CHARGE, data);
    }

    public static void resetSecurity() {
        SecurityWrapper.reset();
    }

    public static void recordEvent(String s) {
        SecurityWrapper.recordEvent(s);
    }

    public static void recordTouch(MotionEvent motionEvent) {
        SecurityWrapper.recordTouch(motionEvent);
    }

    public static String encrypt(String ori) {
        return SecurityWrapper.encrypt(ori);
    }
}
