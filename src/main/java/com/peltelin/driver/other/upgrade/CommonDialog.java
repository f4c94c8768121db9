/*
 * Builds a reusable dialog from one fixed layout in which the title, icon and icon-title areas
 * start hidden and callers configure the buttons. The constructor inflates the layout and caches
 * each sub-view, so every setter works right after construction. Title, button and content setters
 * reveal the matching area. setFullWidth takes effect only when onStart runs, so call it before
 * showing. Subclasses reach the icon, separator and both buttons directly through protected
 * fields.
 */
package com.peltelin.driver.other.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltelin.driver.R;
import com.didi.sdk.tools.utils.ScreenUtils;

public class CommonDialog extends Dialog {
    /**
     * Read only in onStart; false keeps the width the Dialog style gives.
     */
    private boolean fullWidth;
    private View titleLayout;
    private TextView titleTextView;
    private FrameLayout iconTitleLayout;
    private ImageView iconTitleView;
    private View iconTitleBg;
    private LinearLayout msgLayout;
    private RelativeLayout contentLayout;
    protected View iconView;
    protected View buttonSeparator;
    protected Button submitButton;
    protected Button cancelButton;
    private ImageView titleBgImage;

    public CommonDialog(Context context) {
        super(context, R.style.Dialog);
        this.initViews();
    }

    /**
     * Runs each time the dialog is shown, so a fullWidth change made while visible applies on the
     * next show. The width becomes the screen width from ScreenUtils.
     */
    protected void onStart() {
        super.onStart();
        if (this.fullWidth) {
            WindowManager.LayoutParams lParams = this.getWindow().getAttributes();
            lParams.width = ScreenUtils.getScreenWidth();
            this.getWindow().setAttributes(lParams);
        }

    }

    /**
     * Private, so a subclass method with the same name does not replace it; the constructor always
     * runs this before any subclass code.
     */
    private void initViews() {
        // The layout must be set before the findViewById calls below, which would otherwise find
        // nothing.
        super.setContentView(R.layout.hh_main_driver_sdk_ride_ex_dialog_layout);
        this.titleLayout = this.findViewById(R.id.layout_title);
        this.titleLayout.setVisibility(View.GONE);
        this.titleTextView = this.findViewById(R.id.title_tv);
        this.iconView = this.findViewById(R.id.ivIcon);
        this.iconView.setVisibility(View.GONE);
        this.iconTitleView = this.findViewById(R.id.ivIconTitle);
        this.iconTitleLayout = this.findViewById(R.id.iconTitleLayout);
        this.iconTitleLayout.setVisibility(View.GONE);
        this.iconTitleBg = this.findViewById(R.id.iconTitlebg);
        this.msgLayout = this.findViewById(R.id.msg_layout);
        this.contentLayout = this.findViewById(R.id.layout_content);
        this.buttonSeparator = this.findViewById(R.id.item_btn_sep);
        this.titleBgImage = this.findViewById(R.id.imgTitleBg);
        this.submitButton = this.findViewById(R.id.submit_btn);
        this.cancelButton = this.findViewById(R.id.cancel_btn);
    }

    public void setTitleText(int resid) {
        this.setTitleText(this.getContext().getString(resid));
    }

    public void setTitleText(String title) {
        this.titleLayout.setVisibility(View.VISIBLE);
        this.titleTextView.setText(title);
    }

    /**
     * A null listener makes the button just dismiss the dialog. A given listener replaces that
     * behaviour, so it must dismiss the dialog itself if needed.
     */
    public void setSubmitButton(String buttonText, View.OnClickListener clickListener) {
        this.submitButton.setText(buttonText);
        this.submitButton.setVisibility(View.VISIBLE);
        if (clickListener != null) {
            this.submitButton.setOnClickListener(clickListener);
        } else {
            this.submitButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CommonDialog.this.dismiss();
                }
            });
        }

    }

    public void setSubmitButton(int resId, View.OnClickListener clickListener) {
        this.setSubmitButton(this.getContext().getString(resId), clickListener);
    }

    public void setCancelButton(String buttonText, View.OnClickListener clickListener) {
        this.cancelButton.setText(buttonText);
        this.cancelButton.setVisibility(View.VISIBLE);
        this.buttonSeparator.setVisibility(View.VISIBLE);
        // Once a cancel button is set, the submit button switches to the paired background
        // drawable. Calling setSubmitButton alone keeps the layout's default background.
        this.submitButton.setBackgroundResource(R.drawable.hh_main_driver_sdk_dialog_button_ok_selector);
        if (clickListener != null) {
            this.cancelButton.setOnClickListener(clickListener);
        } else {
            this.cancelButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CommonDialog.this.dismiss();
                }
            });
        }

    }

    public void setCancelButton(int resId, View.OnClickListener clickListener) {
        this.setCancelButton(this.getContext().getString(resId), clickListener);
    }

    public void setContent(View view) {
        // Detaching clears every child of the old parent, not just this view. This is needed
        // because addView throws if the view still has a parent.
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeAllViews();
        }

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the content spans the
        // dialog and grows with its own height.
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(-1, -2);
        this.contentLayout.addView(view, contentParams);
    }

    public void setContent(int resId) {
        // Inflating with a null root yields a view with no parent, so the detach step in
        // setContent is skipped.
        this.setContent(this.getLayoutInflater().inflate(resId, (ViewGroup) null));
    }

    public void setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
    }

    /**
     * Any exception from setting cancelable or showing is printed and dropped. The dialog then
     * stays unshown instead of crashing the caller.
     */
    public void showWithCancelable(boolean cancelable) {
        try {
            this.setCancelable(cancelable);
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public FrameLayout getIconTitleLayout() {
        return this.iconTitleLayout;
    }

    public LinearLayout getMsgLayout() {
        return this.msgLayout;
    }

    public ImageView getTitleBgImage() {
        return this.titleBgImage;
    }
}
