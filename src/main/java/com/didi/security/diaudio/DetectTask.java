/*
 * Adapts the base detection task to a DetectController. Starting detection begins the camera
 * preview and then the controller's recorder, and the start time is stored on the controller once
 * detection has started. Finishing marks the task done before telling the controller's listener.
 * The feature switch is read from the controller on every call, and quit and confirm prompts go
 * through the dialog helper, while the remaining overrides defer to the base class.
 */
package com.didi.security.diaudio;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.onesdk.business.BusinessConfig;
import com.didi.safety.onesdk.business.base.BaseCallback;
import com.didi.safety.onesdk.business.detect.BaseDetectTask;
import com.didi.safety.onesdk.business.detect.PushConfig;
import com.didi.safety.onesdk.business.detect.ReportData;
import com.didi.safety.onesdk.model.DetectItem;
import com.didi.safety.onesdk.ui.listener.ActionListener;

/**
 * Implementation of detect task.
 */
class DetectTask extends BaseDetectTask {
    /**
     * Controller set once in the constructor; this task reads its recorder, feature flag and
     * listener and writes its start time.
     */
    final DetectController outer;

    DetectTask(DetectController ui,
               FragmentActivity activity,
               BaseCallback callback,
               PushConfig poseConfig,
               BusinessConfig config) {
        super(activity, callback, poseConfig, config);
        this.outer = ui;
    }

    @Override
    public void startDetect() {
        getPreviewController().startPreview();
        outer.recorder.start();
    }

    @Override
    public boolean isFeatureEnabled() {
        return outer.featureEnabled;
    }

    @Override
    public void onReport(ReportData reportData) {
        super.onReport(reportData);
    }

    @Override
    protected void showQuitDialog() {
        // Both callbacks are built around this task, pairing a resume choice with a quit choice.
        getDialogHelper()
            .showQuit(new ResumeCallback(this), new QuitCallback(this));
    }

    @Override
    protected void showConfirmDialog(ActionListener update, ActionListener quit) {
        getDialogHelper().showConfirm(update, quit);
    }

    @Override
    protected void onDetectStarted() {
        super.onDetectStarted();
        outer.startTime = System.currentTimeMillis();
    }

    @Override
    protected int getMode() {
        return super.getMode();
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    protected void beforeDetect() {

    }

    @Override
    public void onDetectFinish() {
        // The finished flag is set before the listener is notified.
        setFinished(true);
        outer.detectListener.onDetectComplete();

    }

    @Override
    protected DetectItem[] getDetectItems() {
        return super.getDetectItems();
    }
}
