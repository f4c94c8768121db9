package com.didi.sdk.business.api;

import android.view.MotionEvent;

/**
 * 司机订单及充电操作的安全（风控）上报；其 provider 已注册供
 * ServiceLoader 加载，由 {@link ReportEvent#register} 启动。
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
