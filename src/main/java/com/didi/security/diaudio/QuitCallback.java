/*
 * Handles the user's quit action on a detection task: it flags preview callbacks as the last one,
 * stops the preview, reports the elapsed run time as a tracking event, then finishes the task with
 * a QUIT result.
 */
package com.didi.security.diaudio;

import com.didi.safety.onesdk.PreviewCallbackManager;
import com.didi.safety.onesdk.PreviewCallbackStatus;
import com.didi.safety.onesdk.ResultCode;
import com.didi.safety.onesdk.ui.listener.ActionListener;
import com.didi.safety.onesdk.loader.ModelConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Stops detection when the user quits and tracks how long it ran.
 */
class QuitCallback implements ActionListener {

    final DetectTask task;

    QuitCallback(DetectTask detectTask) {
        this.task = detectTask;
    }

    @Override
    public void onAction() {
        PreviewCallbackManager.getInstance().setStatus(PreviewCallbackStatus.CALLBACK_LAST);
        task.getPreviewController().stopPreview();
        Map<String, Object> params = new HashMap<>();
        // Elapsed time since task.outer.startTime in whole seconds; integer division truncates, so
        // 2500 ms gives 2.
        params.put("take_time", (System.currentTimeMillis() - task.outer.startTime) / 1000);
        OmegaSDK.trackEvent("pub_sstg_onesdk_detect_quit_ck", ModelConfig.buildParams(params));

        // Both branches finish with QUIT; a recorder, if present, only gets a face_end mark first.
        if (task.outer.recorder != null) {
            task.outer.recorder.mark("face_end");
            task.finishWithResult(ResultCode.QUIT, null);
        } else {
            task.finishWithResult(ResultCode.QUIT, null);
        }
    }
}
