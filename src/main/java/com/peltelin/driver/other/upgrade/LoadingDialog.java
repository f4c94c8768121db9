/*
 * Shows a modal progress dialog with an optional line of text, inflated once in either
 * constructor. showProgress sets cancelability, shows or hides the message, then displays the
 * dialog. With no message given, it falls back to a stock loading string.
 */
package com.peltelin.driver.other.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.didi.sdk.tools.utils.StringUtils;
import com.peltelin.driver.R;

public class LoadingDialog extends Dialog {
    private Context context;
    private TextView messageText;

    public LoadingDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
        this.initView();
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        this.initView();
    }

    private void initView() {
        View view = View.inflate(this.context, R.layout.hh_main_driver_sdk_ride_ex_progress_dialog_layout, null);
        super.setContentView(view);
        this.messageText = view.findViewById(R.id.tv_msg);
    }

    public void showProgress(boolean cancelable) {
        this.showProgress(cancelable, this.context.getString(R.string.hh_main_driver_sdk_loading));
    }

    public void showProgress(boolean cancelable, String msg) {
        try {
            this.setCancelable(cancelable);
            // An empty message hides the text view instead of leaving a blank line; a later
            // non-empty message makes it visible again.
            if (StringUtils.isEmpty((CharSequence) msg)) {
                this.messageText.setVisibility(View.GONE);
            } else {
                this.messageText.setVisibility(View.VISIBLE);
                this.messageText.setText(msg);
            }

            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
