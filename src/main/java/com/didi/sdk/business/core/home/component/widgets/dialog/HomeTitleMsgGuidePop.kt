/*
 * Shows a floating bubble anchored to a view, with an optional network image and shortened text;
 * tapping it opens a URL and records a click. show() inflates the content view once and rebuilds
 * the GuidePop whenever the bubble text or jump URL differs from the previous call. It then loads
 * the image and displays the pop from the load callback, whether loading succeeds or fails. The
 * content view and pop are kept and reused across calls, and hide() dismisses the pop only while
 * it is showing.
 */
package com.didi.sdk.business.core.home.component.widgets.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.AppRouter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.util.HomeMsgPopTracker
import com.didi.sdk.tools.imageloader.ImageLoader
import com.didi.sdk.tools.utils.FastClickUtils as ClickUtils
import com.didi.sdk.tools.widgets.GuidePop
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView

/**
 * 首页顶部标题区域消息泡泡
 */
class HomeTitleMsgGuidePop(private val anchorView: View) {
    private val mContext: Context = anchorView.context
    private var mContentView: View? = null

    private var mHomeMsgPopView: View? = null
    private var mTvMsg: KfTextView? = null
    private var mNetImageView: NetImageView? = null


    private var mGuidePop: GuidePop? = null
    /**
     * Set by show() when the text or jump URL changed since the last call, and cleared once the
     * pop has been rebuilt.
     */
    private var needReInitGuidePop = false

    private var mJumpUrl = ""
    private var mBubbleText = ""
    private var mX = 0
    private var mY = 0

    /**
     * x and y are kept as offsets for innerShow(); imageUrl is not compared, so a call that
     * changes only the image reuses the existing pop.
     */
    fun show(imageUrl: String, jumpUrl: String, bubbleText: String, x: Int = 0, y: Int = 0) {
        this.mX = x
        this.mY = y
        if (mGuidePop == null) {
            initView()
        }

        if (mBubbleText != bubbleText || mJumpUrl != jumpUrl) {
            needReInitGuidePop = true
        }
        mJumpUrl = jumpUrl
        mBubbleText = bubbleText

        if (mGuidePop == null || needReInitGuidePop) {
            initGuidePop()
            needReInitGuidePop = false
        }

        // The pop is shown only from inside this callback, so nothing appears until the load
        // finishes; on failure the image is hidden and a text-only bubble still shows.
        mNetImageView?.loadImage(imageUrl, callback = object : ImageLoader.DisplayCallback {
            override fun onLoadFail(): Boolean {
                ApiLogger.getInstance().info("TitleMsgGuidePop load guide pop onLoadFail, url=$imageUrl")
                mNetImageView?.visibility = View.GONE
                innerShow()
                return false
            }

            override fun onLoadSucceed(drawable: Drawable?): Boolean {
                mNetImageView?.visibility = View.VISIBLE
                innerShow()
                return false
            }
        })
    }

    fun hide() {
        if (mGuidePop?.isShowing() == true) {
            mGuidePop?.dismiss()
        }
    }


    /**
     * Example: a 14-character text becomes its first 11 characters plus "...", while 11 characters
     * or fewer pass through unchanged.
     */
    private fun cutText(text: String): String {
        return if (text.length > 11) {
            "${text.substring(0, 11)}..."
        } else {
            text
        }
    }

    private fun initView() {
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.hh_home_layout_home_msg_guide_pop, null)
        mNetImageView = mContentView?.findViewById(R.id.niv_image)
        mTvMsg = mContentView?.findViewById(R.id.tv_msg)
        mHomeMsgPopView = mContentView?.findViewById(R.id.home_msg_pop)
    }

    private fun initGuidePop() {
        mTvMsg?.text = cutText(mBubbleText)

        // The listener reads mJumpUrl when the bubble is tapped, so a rebuilt pop always opens the
        // latest URL.
        mHomeMsgPopView?.setOnClickListener { onClick(it) }

        if (mGuidePop == null) {
            buildGuidePop()
        }

        // Content changed: drop the old pop and build a new one
        if (needReInitGuidePop) {
            mGuidePop?.dismiss()
            // The new pop reuses the same inflated content view, with its already updated text.
            buildGuidePop()
        }
    }

    private fun onClick(view: View) {
        // Taps that come too quickly after a previous one are ignored, so the URL does not open
        // twice.
        if (ClickUtils.isFastDoubleClick()) {
            return
        }
        AppRouter.getInstance().openUrl(mContext, mJumpUrl)
        HomeMsgPopTracker.onClick()
    }

    private fun buildGuidePop() {
        val builder = GuidePop.Builder()
            .setContentView(mContentView)
            .setOutsideTouchable(false)
            .setFocusable(true)
            .setShowArrow(false)

        mGuidePop = builder.build(mContext)
    }

    private fun innerShow() {
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        mGuidePop?.show(anchorView, mX, mY)
        HomeMsgPopTracker.onShow()
    }


    companion object {
        private const val TAG = "TitleMsgGuidePop"
    }
}
