/*
 * Extends CommonDialog into a non-cancelable update dialog that puts its own layout in the content
 * area. It switches between a download icon and a ring progress bar with a percentage label.
 * Callers set the title and message, call initViews to enter progress mode, feed byte counts to
 * updateProgress, and call showDownloadIcon to switch back. In progress mode the cancel button
 * becomes a non-clickable label and the submit button is hidden.
 */
package com.peltelin.driver.other.upgrade;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.sdk.business.api.ApiLogger;
import com.didi.sdk.tools.widgets.RingProgressBar;
import com.peltelin.driver.R;

public class UpdateProgressDialog extends CommonDialog {

    private TextView titleText;
    private TextView progressValueText;
    private LinearLayout progressLayout;
    private EditText messageEditText;
    private RingProgressBar progressBar;
    private static final int MAX_PROGRESS = 100;
    private ImageView downloadIcon;

    public UpdateProgressDialog(Context context) {
        super(context);
        // Runs after the CommonDialog constructor, so the base layout and its content area already
        // exist for setContent.
        bindViews();
    }

    private void bindViews() {
        // The inflated layout is added to the dialog's content area, so the findViewById calls
        // below search the whole window and find its views.
        setContent(R.layout.hh_main_update_dialog_layout);
        downloadIcon = findViewById(R.id.update_dialog_download_icon);
        progressBar = findViewById(R.id.update_dialog_progress_bar);
        progressLayout = findViewById(R.id.update_dialog_progress);
        progressValueText = findViewById(R.id.update_dialog_progress_value);
        titleText = findViewById(R.id.update_dialog_title);
        messageEditText = findViewById(R.id.update_dialog_msgs_et);
        messageEditText.setCursorVisible(false);
        setCancelable(false);
        // A maximum of 100 matches the clamped percentage that updateProgress passes in.
        progressBar.setmMax(MAX_PROGRESS);
    }


    public void setMessage(String msg) {
        messageEditText.setVisibility(View.VISIBLE);
        messageEditText.setText(msg);
    }

    public void setUpdateTitle(String updateTitle) {
        titleText.setText(updateTitle);
    }

    public void updateProgress(int contentLength ,int total) {
        // 百分比，超过100时按100处理
        int progress = (int)(total * 1.0 / contentLength * 100);
        progress = progress>100?100:progress;
        progressBar.setProgress(progress);
        progressValueText.setText(String.valueOf(progress));
    }

    /**
     * 隐藏下载图标，显示进度条，并将取消按钮作为进度提示
     */
    public void initViews() {
        downloadIcon.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.VISIBLE);
        setProgressButtonText(getContext().getString(R.string.hh_main_txt_upgrade_percent));
    }

    /**
     * 展示下载图标，隐藏进度条
     */
    public void showDownloadIcon() {
        downloadIcon.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
    }
    public void setProgressButtonText(String buttonText) {
        cancelButton.setText(buttonText);
        cancelButton.setTextColor(getContext().getResources().getColor(R.color.hh_main_color_update_dialog_loading));
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setClickable(false);
        cancelButton.setBackgroundResource(R.drawable.hh_main_dialog_button_selector);
        submitButton.setVisibility(View.GONE);
        buttonSeparator.setVisibility(View.GONE);
    }


    public void removeDialog() {
        try {
            dismiss();
            // Listeners are cleared after dismiss so the buttons stop holding the caller's
            // listeners; any failure here is only logged.
            submitButton.setOnClickListener(null);
            cancelButton.setOnClickListener(null);
        } catch (Exception e) {
            ApiLogger.getInstance().info("removeDialog-exception");
        }
    }
}
