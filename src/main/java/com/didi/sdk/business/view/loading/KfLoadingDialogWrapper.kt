/*
 * Adapts a KfLoadingDialog to the DialogServiceProvider.LoadingDialog contract. The dialog is
 * built once in the init block, with the default tips string when no message is given. The three
 * public show overloads all go through one private show, which can replace the message, shows the
 * dialog and, for a positive timeout, schedules a shared auto-dismiss Runnable on the main thread.
 * dismiss closes the dialog and asks Schedulers to remove that pending Runnable, so a manual
 * dismiss also cancels the timer. Exceptions thrown by the dialog's own show and dismiss are
 * caught and ignored.
 */
package com.didi.sdk.business.view.loading

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.tools.utils.Schedulers
import com.didi.sdk.tools.widgets.R
import com.didi.sdk.tools.widgets.loading.DefaultKfLoadingDialogFactory
import com.didi.sdk.tools.widgets.loading.KfLoadingDialog
import com.didi.sdk.tools.widgets.loading.KfLoadingDialogFactory
import kotlin.jvm.JvmStatic

open class KfLoadingDialogWrapper(
    context: Context,
    msg: String?,
    cancelable: Boolean = true,
    dimEnable: Boolean = true,
    factory: KfLoadingDialogFactory = DefaultKfLoadingDialogFactory()
) : DialogServiceProvider.LoadingDialog {
    @JvmField
    protected var mDialog: KfLoadingDialog?
    protected var mAutoDismissRunnable: Runnable? = null
    init {
        // Only null falls back to the default tips; an empty string is passed on unchanged.
        var msg: String? = msg
        if (msg == null) {
            msg = context.resources.getString(R.string.kf_default_loading_tips)
        }
        mDialog = KfLoadingDialog.create(context, msg, cancelable, dimEnable, factory)
    }

    override fun show(): Dialog? {
        show(null, 0)
        return mDialog
    }

    override fun show(timeout: Long): Dialog? {
        show(null, timeout)
        return mDialog
    }

    override fun show(msg: String?): Dialog? {
        show(msg, 0)
        return mDialog
    }

    /**
     * With show(5000L), the dialog appears and dismiss runs on the main thread five seconds later;
     * a null or empty msg keeps the text the dialog already shows.
     */
    private fun show(msg: String? = null, timeout: Long = 0L) {
        if (mDialog != null) {
            try {
                if (!TextUtils.isEmpty(msg)) {
                    mDialog!!.setMessage(msg)
                }
                mDialog!!.show()
                if (timeout > 0) {
                    ensureAutoDismissRunnable()
                    Schedulers.executeOnMainThreadDelay(mAutoDismissRunnable!!, timeout)
                }
            } catch (e: Exception) {
            }
        }
    }

    val isLoading: Boolean
        get() {
            return mDialog != null && mDialog!!.isLoading()
        }

    override fun isShowing(): Boolean {
        return this.isLoading
    }

    override fun getInstance(): Dialog? {
        return mDialog
    }

    private fun ensureAutoDismissRunnable() {
        if (mAutoDismissRunnable == null) {
            mAutoDismissRunnable = Runnable { dismiss() }
        }
    }

    override fun dismiss() {
        if (mDialog != null) {
            try {
                mDialog!!.dismiss()
            } catch (e: Exception) {
            }
        }
        if (mAutoDismissRunnable != null) {
            Schedulers.removeTaskFromMainThread(mAutoDismissRunnable!!)
            // Clearing the reference lets the next timed show create a fresh Runnable.
            mAutoDismissRunnable = null
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context, msg: String?, cancelable: Boolean =  true,
            dimEnable: Boolean = true, factory: KfLoadingDialogFactory?
        ): KfLoadingDialogWrapper {
            // A null factory gets the same default the constructor would use.
            val factory = factory ?: DefaultKfLoadingDialogFactory()
            return KfLoadingDialogWrapper(context, msg, cancelable, dimEnable, factory)
        }
    }
}
