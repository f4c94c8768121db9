/*
 * Registers a ReportModule service implementation whose methods forward one to one to the static
 * methods of SecurityReportHelper. Apart from one callback adapter, the module keeps no state.
 * Calling report sets up the security SDK, and the order and charge report methods pass their data
 * strings through unchanged.
 */
package com.didi.sdk.business.securityreport;

import android.view.MotionEvent;

import com.didi.sdk.business.api.ReportEvent;
import com.didi.sdk.business.api.ReportModule;
import com.didichuxing.foundation.service.annotation.ServiceProvider;

@ServiceProvider(value = ReportModule.class)
public class ReportModuleImpl implements ReportModule {

    /**
     * Created once per module instance, so getCallback hands every caller the same adapter object.
     */
    private final ReportCallback callback = new ReportCallbackAdapter();

    @Override
    public void report(ReportEvent event) {
        // Despite its name, this call starts the SDK rather than sending an event; the event's
        // enabled flag becomes the helper's isDebug argument.
        SecurityReportHelper.initSecurity(event.getApplication(), event.isEnabled());
    }

    @Override
    public void reportGrabOrderJoin(String data) {
        SecurityReportHelper.reportGrabOrderJoin(data);
    }

    @Override
    public void reportGrabOrder(String data) {
        SecurityReportHelper.reportGrabOrder(data);
    }

    @Override
    public void reportRefuseOrder(String data) {
        SecurityReportHelper.reportRefuseOrder(data);
    }

    @Override
    public void reportSpeedOrder(String data) {
        SecurityReportHelper.reportSpeedOrder(data);
    }

    @Override
    public void reportStartCharge(String data) {
        SecurityReportHelper.reportStartCharge(data);
    }

    @Override
    public void reportStopCharge(String data) {
        SecurityReportHelper.reportStopCharge(data);
    }

    @Override
    public String encrypt(String ori) {
        return SecurityReportHelper.encrypt(ori);
    }

    @Override
    public ReportCallback getCallback() {
        return callback;
    }

    /**
     * Stateless bridge that routes the callback's reset and recording calls to the helper.
     */
    static class ReportCallbackAdapter implements ReportCallback {
        @Override
        public void reset() {
            SecurityReportHelper.resetSecurity();
        }

        @Override
        public void recordEvent(String s) {
            SecurityReportHelper.recordEvent(s);
        }

        @Override
        public void recordTouch(MotionEvent motionEvent) {
            SecurityReportHelper.recordTouch(motionEvent);
        }
    }
}
