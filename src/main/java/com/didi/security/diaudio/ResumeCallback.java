package com.didi.security.diaudio;

import com.didi.safety.onesdk.ui.listener.ActionListener;

/**
 * Resumes the preview when the user chooses to continue.
 */
class ResumeCallback implements ActionListener {
    final DetectTask task;

    ResumeCallback(DetectTask detectTask) {
        this.task = detectTask;
    }

    @Override
    public void onAction() {
        task.getPreviewController().resumePreview();
    }
}
