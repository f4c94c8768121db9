// Stand-in for the OneSDK face/audio detection SDK (com.didi.safety.onesdk): a detection task with a camera preview (no camera here) and its quit/confirm dialogs.
package com.didi.safety.onesdk.business.detect;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.onesdk.ResultCode;
import com.didi.safety.onesdk.business.BusinessConfig;
import com.didi.safety.onesdk.business.base.BaseCallback;
import com.didi.safety.onesdk.model.DetectItem;
import com.didi.safety.onesdk.ui.listener.ActionListener;

public abstract class BaseDetectTask {

    public static class PreviewController {
        private boolean previewing;

        public void startPreview() {
            previewing = true;
        }

        public void stopPreview() {
            previewing = false;
        }

        public void resumePreview() {
            previewing = true;
        }

        public boolean isPreviewing() {
            return previewing;
        }
    }

    public class DialogHelper {
        public void showQuit(ActionListener resume, ActionListener quit) {
            show("继续检测", resume, "退出", quit);
        }

        public void showConfirm(ActionListener update, ActionListener quit) {
            show("更新", update, "退出", quit);
        }

        private void show(String positive, ActionListener onPositive, String negative, ActionListener onNegative) {
            new AlertDialog.Builder(activity)
                    .setPositiveButton(positive, (d, w) -> onPositive.onAction())
                    .setNegativeButton(negative, (d, w) -> onNegative.onAction())
                    .show();
        }
    }

    protected final FragmentActivity activity;
    private final BaseCallback callback;
    private final PreviewController previewController = new PreviewController();
    private final DialogHelper dialogHelper = new DialogHelper();
    private boolean finished;

    public BaseDetectTask(FragmentActivity activity, BaseCallback callback, PushConfig poseConfig,
                          BusinessConfig config) {
        this.activity = activity;
        this.callback = callback;
    }

    public void start() {
        beforeDetect();
        startDetect();
        onDetectStarted();
    }

    public abstract void startDetect();

    public boolean isFeatureEnabled() {
        return true;
    }

    public void onReport(ReportData reportData) {
    }

    protected void showQuitDialog() {
    }

    protected void showConfirmDialog(ActionListener update, ActionListener quit) {
    }

    protected void onDetectStarted() {
    }

    protected int getMode() {
        return 0;
    }

    public void release() {
        previewController.stopPreview();
    }

    protected void beforeDetect() {
    }

    public void onDetectFinish() {
    }

    protected DetectItem[] getDetectItems() {
        return new DetectItem[0];
    }

    public PreviewController getPreviewController() {
        return previewController;
    }

    public DialogHelper getDialogHelper() {
        return dialogHelper;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isFinished() {
        return finished;
    }

    public void finishWithResult(ResultCode code, Object data) {
        finished = true;
        previewController.stopPreview();
        callback.onResult(code, data);
    }
}
