/*
 * Watches phone call state through the Android TelephonyManager and forwards each change to
 * registered PhoneCallListener objects. getInstance returns one eagerly created static instance.
 * start adds listeners and registers the internal PhoneStateListener, while stop unregisters it
 * and drops every listener. The fields lastState and incoming persist across callbacks so that an
 * off-hook event can tell whether ringing came before it. isInCall queries the current state
 * directly and does not need start.
 */
package com.didichuxing.tracklib.component.phone;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.didichuxing.tracklib.component.omega.OmegaHelper;
import com.didichuxing.tracklib.util.TrackLogger;
import com.peltelin.driver.util.SystemServiceUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class PhoneCallMonitor {

    private static final String TAG = "PhoneCallMonitor";
    private static final PhoneCallMonitor instance = new PhoneCallMonitor();
    private Set<PhoneCallListener> listeners = new HashSet<>();
    private int lastState = TelephonyManager.CALL_STATE_IDLE;
    private boolean incoming = false;

    /**
     * Above Android R (API 30), a missing READ_PHONE_STATE permission makes it return before
     * adding any listener. Any exception here is passed to the tracking helper under the name
     * registerForCall instead of propagating. The same stateListener object is registered on every
     * call.
     */
    public void start(Context context, PhoneCallListener... listeners) {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R
                    && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            addListeners(listeners);
            TelephonyManager telephonyManager = (TelephonyManager) SystemServiceUtil.getSystemService(context, Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                telephonyManager.listen(stateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        } catch (Exception e) {
            OmegaHelper.trackException("registerForCall", e);
        }
    }

    /**
     * It unregisters with LISTEN_NONE and then empties the listener set, so a later start must
     * pass listeners again.
     */
    public void stop(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) SystemServiceUtil.getSystemService(context, Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            telephonyManager.listen(stateListener, PhoneStateListener.LISTEN_NONE);
        }
        listeners.clear();
    }

    private void addListeners(PhoneCallListener... listeners) {
        // Listeners go into a HashSet, so adding the same one twice keeps a single entry.
        if (listeners != null) {
            this.listeners.addAll(Arrays.asList(listeners));
        }
    }

    public void removeListener(PhoneCallListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * 判断当前是否正在通话
     */
    public boolean isInCall(Context context) {
        boolean value = false;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R
                && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        TelephonyManager telephonyManager = (TelephonyManager) SystemServiceUtil.getSystemService(context, Context.TELEPHONY_SERVICE);
        // Ringing and off-hook both count as being in a call; missing permission or no telephony
        // service gives false.
        if (telephonyManager != null && telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE) {
            value = true;
        }
        return value;
    }

    private final PhoneStateListener stateListener = new PhoneStateListener() {

        @Override
        public void onCallStateChanged(int state, final String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TrackLogger.debug(TAG, "onCallStateChanged: " + incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    // 挂断
                    lastState = TelephonyManager.CALL_STATE_OFFHOOK;
                    for (PhoneCallListener listener : listeners) {
                        Log.i(TAG, "the phone is idle");
                        // Each listener receives the incoming flag left by the preceding ringing
                        // or off-hook callback.
                        listener.onIdle(incoming);
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // This is true only when the recorded previous state is RINGING, so ringing
                    // followed by off-hook marks an answered incoming call. Off-hook with no
                    // ringing before it gives false.
                    incoming = lastState == TelephonyManager.CALL_STATE_RINGING;
                    lastState = TelephonyManager.CALL_STATE_OFFHOOK;
                    for (PhoneCallListener listener : listeners) {
                        Log.i(TAG, "the phone is in the state of off-hook");
                        listener.onOffHook(incomingNumber);
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    // incoming is set here already, so an idle that follows ringing with no
                    // off-hook still reports incoming as true.
                    incoming = true;
                    lastState = TelephonyManager.CALL_STATE_RINGING;
                    for (PhoneCallListener listener : listeners) {
                        TrackLogger.info(TAG, "the phone is in the state of ringing");
                        listener.onRinging(incomingNumber);
                    }
                    break;
            }
        }
    };

    public static PhoneCallMonitor getInstance() {
        return instance;
    }
}
