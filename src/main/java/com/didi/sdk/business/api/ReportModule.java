package com.didi.sdk.business.api;

import android.view.MotionEvent;

/**
 * Security (risk-control) reporting of the driver's order and charging actions; its provider is registered for the
 * service loader and started by {@link ReportEvent#register}.
 */
public interface ReportModule {

    void report(ReportEvent event);

    void reportGrabOrderJoin(String data);

    void reportGrabOrder(String data);

    void reportRefuseOrder(String data);

    void reportSpeedOrder(String data);

    void reportStartCharge(String data);

    void reportStopCharge(String data);

    String encrypt(String ori);

    ReportCallback getCallback();

    interface ReportCallback {

        void reset();

        void recordEvent(String event);

        void recordTouch(MotionEvent motionEvent);
    }
}
