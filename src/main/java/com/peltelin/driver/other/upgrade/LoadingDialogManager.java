/*
 * Keeps at most one loading dialog open for a given context and tracks whether one is showing.
 * Each show call dismisses any existing dialog, builds a new one, attaches a shared cancel
 * listener and sets the loading flag. The flag is cleared by dismissLoading or by the user
 * cancelling the dialog. Exceptions are printed and swallowed, so no call throws.
 */
package com.peltelin.driver.other.upgrade;

import android.content.Context;
import android.content.DialogInterface;

import com.peltelin.driver.R;

public class LoadingDialogManager {
    private Context context;
    private boolean loading;
    private LoadingDialog loadingDialog;
    /**
     * A user cancel, possible only when shown as cancelable, clears the flag without going through
     * dismissLoading, and the dialog reference stays set.
     */
    private DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        public void onCancel(DialogInterface dialog) {
            LoadingDialogManager.this.loading = false;
        }
    };

    public LoadingDialogManager(Context context) {
        this.loading = false;
        this.context = context;
    }

    public void showLoading(boolean cancelable) {
        try {
            this.showLoading(cancelable, this.context.getString(R.string.hh_main_driver_sdk_loading));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showLoading(boolean cancelable, String msg) {
        try {
            // Dismissing first keeps only one dialog on screen; otherwise the old one would lose
            // its reference and could never be dismissed.
            if (this.loadingDialog != null) {
                this.loadingDialog.dismiss();
                this.loadingDialog = null;
            }

            this.loadingDialog = new LoadingDialog(this.context);
            this.loadingDialog.setOnCancelListener(this.cancelListener);
            this.loadingDialog.showProgress(cancelable, msg);
            // The flag is set only after showProgress returns, so if building or showing throws,
            // it keeps its earlier value.
            this.loading = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showLoadingWithoutDim(boolean cancelable, String msg) {
        try {
            if (this.loadingDialog != null) {
                this.loadingDialog.dismiss();
                this.loadingDialog = null;
            }

            this.loadingDialog = new LoadingDialog(this.context, R.style.LoadingDialogWithoutDim);
            this.loadingDialog.setOnCancelListener(this.cancelListener);
            this.loadingDialog.showProgress(cancelable, msg);
            this.loading = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void dismissLoading() {
        try {
            if (this.loadingDialog != null) {
                this.loadingDialog.dismiss();
                this.loadingDialog = null;
            }
        } catch (Exception e) {
            ;
        }

        // This runs even when dismiss threw, so the manager always ends idle.
        this.loadingDialog = null;
        this.loading = false;
    }

    public boolean isLoading() {
        return this.loading;
    }
}
