/*
 * Configures a dialog fragment's window from an immutable DialogConfig that is built through a
 * Kotlin builder lambda. onCreate sets a no-title style. Each onStart then reads the current
 * config and applies dim amount, gravity, animation, size, cancel rules and a back-key hook to the
 * live dialog window. A config passed to setConfig therefore takes effect at the next onStart, and
 * a fragment that never gets one uses the Builder defaults.
 */
package com.didi.sdk.tools.widgets.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import androidx.annotation.IntDef
import com.didi.sdk.tools.widgets.BaseDialogFragment
import com.didi.sdk.tools.widgets.R

open class SimpleBaseDialogFragment : BaseDialogFragment() {

    /**
     * An empty builder block gives the defaults: dim 0.4, bottom-aligned, cancelable, and not
     * cancelled by outside touches.
     */
    private var config = DialogConfig.build {  }

    fun setConfig(config: DialogConfig) {
        this.config = config
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.KfDialog
        )
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            this.setOnKeyListener { _, keyCode, event ->
                var flag = false
                // Only the key-up of back reaches the listener, so one press calls it once, and
                // returning true consumes the event.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // With no listener the result is false, so the dialog's usual back handling
                    // goes ahead.
                    flag = config.backListener?.invoke() ?: false
                }
                flag
            }
            window?.let {
                it.attributes = it.attributes?.also { lp ->
                    lp.dimAmount = config.dimAmount
                    lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    // Any direction value other than CENTER, not just BOTTOM, selects the bottom
                    // animation and, below, bottom gravity.
                    lp.windowAnimations = if (config.dialogDirection == DialogConfig.DialogDirection.CENTER) {
                        R.style.HHCommonCenterNoticeDialogAnimStyle
                    } else {
                        R.style.HHCommonBottomDialogAnimStyle
                        }
                    lp.gravity = if (config.dialogDirection == DialogConfig.DialogDirection.CENTER) {
                        Gravity.CENTER
                    } else {
                        Gravity.BOTTOM
                    }
                    // Zero leaves the window's current size as it is. Only nonzero values override
                    // it, including negative layout constants such as MATCH_PARENT (-1).
                    if (config.width != 0) lp.width = config.width
                    if (config.height != 0) lp.height = config.height
                }
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            this.setCanceledOnTouchOutside(config.isCanceledOnTouchOutside)
            this.setCancelable(config.isCancelable)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    open class DialogConfig private constructor(
        val dimAmount: Float,
        val isCanceledOnTouchOutside: Boolean,
        val isCancelable: Boolean,
        val dialogDirection: Int,
        val width: Int,
        val height: Int,
        val backListener: (() -> Boolean)?
    ) {
        companion object {
            /**
             * Runs the block against a fresh Builder, so any property the block leaves unset keeps
             * its default below.
             */
            fun build(block: Builder.() -> Unit): DialogConfig {
                val builder = Builder()
                block.invoke(builder)
                return builder.build()
            }

        }
        class Builder {
            var dimAmount = 0.4f
            var isCanceledOnTouchOutside = false
            var isCancelable = true
            var dialogDirection = DialogDirection.BOTTOM
            var width = 0
            var height = 0
            var backListener: (() -> Boolean)? = null


            fun build(): DialogConfig = DialogConfig(dimAmount, isCanceledOnTouchOutside, isCancelable, dialogDirection, width, height ,backListener)
        }
        /**
         * Marks ints meant to be BOTTOM or CENTER for lint. Because it is source-retained, it adds
         * no runtime check.
         */
        @MustBeDocumented
        @Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
        @IntDef(DialogDirection.BOTTOM, DialogDirection.CENTER)
        @Retention(AnnotationRetention.SOURCE)
        annotation class DialogDirection {
            companion object {
                const val BOTTOM = 1
                const val CENTER = 2

            }
        }
    }

}
