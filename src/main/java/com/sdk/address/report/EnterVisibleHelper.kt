/*
 * Reports whether the target view is really on screen in its window, but only after the state has
 * held for a 600 ms delay. Attaching the view hooks global-layout and window-focus callbacks on
 * its view tree observer. Each callback recomputes visibility and, only when it changes, stores it
 * and reposts a single delayed main-thread message. The handler then passes the stored state to
 * the listener, and detaching drops the hooks and any pending message.
 */
package com.sdk.address.report

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver

/**
 * 用来监听 目标view 的真正曝光（出现在指定窗体（如Activity和Dialog内部））
 */
class EnterVisibleHelper(private val mTargetView: View) {
    /**
     * Starts false, so a view that stays hidden produces no report until it first becomes visible.
     */
    private var mVisible: Boolean = false;
    private var mListener: IVisibleChargedListener? = null;
    private var mHandler: Handler = Handler(Looper.getMainLooper(), Handler.Callback {
        when (it.what) {
            MESSAGE_KEY -> {
                if (DEBUG) {
                    Log.i(TAG, "handleMessage() 真正有效的可见性 mVisible== " + mVisible)
                }
                // Reads mVisible when the message runs, not when it was sent, so the listener gets
                // the latest state.
                mListener?.onVisibleCharged(mVisible)
                return@Callback true;
            }
        }
        return@Callback false
    })

    private val mGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (DEBUG) {
                Log.i(TAG, "onGlobalLayout()")
            }
            selfVisibleCharged()
        }
    };

    private val mWindowFocusChangeListener = object : ViewTreeObserver.OnWindowFocusChangeListener {
        override fun onWindowFocusChanged(hasFocus: Boolean) {
            if (DEBUG) {
                Log.i(TAG, "onWindowFocusChanged() hasFocus== " + hasFocus)
            }
            selfVisibleCharged()
        }
    };


    fun setOnVisibleChargedListener(listener: IVisibleChargedListener) {
        this.mListener = listener;
    }

    init {
        mTargetView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {
                if (DEBUG) {
                    Log.i(TAG, "onViewAttachedToWindow() ")
                }
                // Hooks are added on each attach and removed on detach, so a reattached view is
                // observed again.
                mTargetView.viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener)
                mTargetView.viewTreeObserver.addOnWindowFocusChangeListener(mWindowFocusChangeListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (DEBUG) {
                    Log.i(TAG, "onViewDetachedFromWindow() ")
                }
                // Dropping the pending message means no report arrives after detach, even while a
                // change was waiting out the delay.
                mHandler.removeMessages(MESSAGE_KEY);
                mTargetView.viewTreeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener)
                mTargetView.viewTreeObserver.removeOnWindowFocusChangeListener(mWindowFocusChangeListener);
            }

        })
    }


    private fun selfVisibleCharged() {
        /**
         * 不可见：  扔调 checkRealVisible方法
         */
        val visible: Boolean = checkRealVisible();
        if (DEBUG) {
            Log.i(TAG, "selfVisibleCharged() visible== " + visible + "  mVisible== " + mVisible)
        }
        if (visible == mVisible) { //状态没有变化，直接忽略
            return;
        }
        mVisible = visible;

        // Removing first keeps at most one message queued; e.g. true at 0 ms then false at 300 ms
        // leaves one message, firing at 900 ms with false.
        mHandler.removeMessages(MESSAGE_KEY);
        mHandler.sendEmptyMessageDelayed(MESSAGE_KEY, EFFECTIVE_DURATION);
    }

    private fun checkRealVisible(): Boolean {
        if (mTargetView.visibility != View.VISIBLE) {
            if (DEBUG)
                Log.i(TAG, "checkRealVisible() 不可见")
            return false;
        }
        if (!mTargetView.hasWindowFocus()) {
            if (DEBUG)
                Log.i(TAG, "checkRealVisible() 无焦点")
            return false;
        }
        val selfRect = Rect()
        val displayRect = Rect()
        mTargetView.getGlobalVisibleRect(selfRect)
        mTargetView.getWindowVisibleDisplayFrame(displayRect)
        if (DEBUG)
            Log.i(TAG, "checkRealVisible() self==" + selfRect.toString() + "  display== " + displayRect.toString())
        // Only the view's top edge is tested against the frame's bottom: top 1500 with bottom 1600
        // gives 100 > 0, visible; a top at or below the bottom counts as hidden.
        return if (displayRect.bottom - selfRect.top > 0) {
            true
        } else false
    }

    companion object {
        private const val TAG = "EnterVisibleHelper"
        private const val MESSAGE_KEY = 1
        private const val EFFECTIVE_DURATION = 600L;//有效可见时间 毫秒
        private var DEBUG = false
            private set
    }
    interface IVisibleChargedListener {
        fun onVisibleCharged(visible: Boolean)
    }
}
