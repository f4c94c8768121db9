/*
 * Shows the trip detail screen's bottom end-off button and an explanatory tip row, both built from
 * a SerialInfo record. initData renders content only when show_button is 1: it stores the order
 * id, registers this view as an online-state listener and draws the button for the current online
 * state. Each online-state callback re-reads the SerialInfo from the presenter and redraws the
 * button and tip row, so without a presenter they render with a null SerialInfo. The listener is
 * removed when the view detaches from the window.
 */
package com.peltelin.driver.order_serving.traveldetail.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateService
import com.didi.sdk.foundation.tools.setTextSafely
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.OrderServing
import com.peltelin.driver.order_serving.traveldetail.TravelDetailContract
import com.peltelin.driver.order_serving.traveldetail.model.NTripInfoResponse

/**
 * 行程详情页底 End off
 */
class TravelDetailBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), OnlineStateBusinessServiceProvider.OnlineStateListener2 {

    /**
     * End-off button; its text, clickability and alpha follow the online state, and its visibility
     * decides whether the tip row shows.
     */
    private var mEndOff: TextView? = null
    private var mTipLayout: ViewGroup? = null
    private var mTip: TextView? = null
    /**
     * Supplies the click handler and the SerialInfo read on every online-state callback; null
     * until setPresenterAndView is called.
     */
    private var mPresenter: TravelDetailContract.Presenter? = null

    init {
        initView(context)
    }



    private fun initView(context: Context) {
        inflate(context, R.layout.hh_main_layout_travel_detail_bottom, this)
        mEndOff = findViewById(R.id.tv_end_off)
        mTipLayout = findViewById(R.id.ll_tip)
        mTip = findViewById(R.id.tv_tip)
    }

    /**
     * Order id handed to the tracker each time the button is drawn in the online state.
     */
    private var mOrderId : String? = null

    /**
     * A null serialInfo or a show_button other than 1 hides the whole view; the shown path leaves
     * the current visibility unchanged.
     */
    fun initData(serialInfo: NTripInfoResponse.SerialInfo?, oid: String?) {
        serialInfo?.let {
            if (shouldShowView(it)) {
                mOrderId = oid
                setEndOffButton(it)
                setTipText(it)
                // Returning here keeps the shown path away from the GONE below.
                return
            }
        }
        visibility = View.GONE
    }

    private fun shouldShowView(serialInfo: NTripInfoResponse.SerialInfo?): Boolean {
        // Only the exact value 1 shows the view, so 0 or 2 both hide it.
        return serialInfo != null && serialInfo.show_button == 1
    }

    private fun setEndOffButton(serialInfo: NTripInfoResponse.SerialInfo?) {
        if (shouldShowView(serialInfo)) {
            // Pairs with unregisterListener in onDetachedFromWindow; every initData call with a
            // shown SerialInfo registers again.
            OnlineStateService.getInstance().registerListener(this)
            val online = OnlineStateService.getInstance().isOnline()
            refreshText(serialInfo, online)
        } else {
            mEndOff?.visibility = View.GONE
        }
    }

    private fun refreshText(serialInfo: NTripInfoResponse.SerialInfo?, online: Boolean) {
        // Online means full opacity, clickable and taps forwarded to the presenter; offline means
        // half opacity and not clickable.
        if (online) {
            mEndOff?.let {
                it.setTextSafely(serialInfo?.online_text)
                it.isClickable = true
                it.alpha = 1f
                it.setOnClickListener {
                    mPresenter?.onEndOffClick()
                }
            }
            // The tracker's order id is updated only on the online branch.
            OrderServing.tracker.setOrderId(mOrderId)
        } else {
            mEndOff?.let {
                it.setTextSafely(serialInfo?.offline_text)
                it.isClickable = false
                it.alpha = 0.5f
            }
        }
    }

    /**
     * Example: explain_text "abc" with a VISIBLE button gives a VISIBLE tip row, while an empty or
     * null explain_text gives GONE whatever the button shows.
     */
    private fun setTipText(serialInfo: NTripInfoResponse.SerialInfo?) {
        mTip?.let {
            it.setTextSafely(serialInfo?.explain_text)
        }
        // The tip row follows the end-off button's visibility when there is text to show
        mTipLayout?.visibility = if (
            serialInfo?.explain_text.isNullOrEmpty()
        ) View.GONE else mEndOff?.visibility ?: View.GONE
    }

    private fun setEndOffText(serialInfo: NTripInfoResponse.SerialInfo?, online: Boolean) {
        // Shared by both online-state callbacks: redraws the button for the given state, then
        // recomputes the tip row.
        refreshText(serialInfo, online)
        setTipText(serialInfo)
    }

    override fun onDetachedFromWindow() {
        // Stops online-state callbacks from reaching this view once it leaves the window.
        OnlineStateService.getInstance().unregisterListener(this)
        super.onDetachedFromWindow()
    }

    fun setPresenterAndView(presenter: TravelDetailContract.Presenter?, view: TravelDetailContract.View?) {
        this.mPresenter = presenter
    }

    override fun onEndOffFail(triggeredBySetOnline: Boolean) {
        // Only failures triggered by setting online show a toast; all others pass silently.
        if (triggeredBySetOnline) {
            ToastHelper.getInstance().showToast(R.string.hh_main_trip_info_set_offline_fail)
        }
    }

    override fun onStartOffFail(triggeredBySetOnline: Boolean) {
    }

    override fun onStartOff(triggeredBySetOnline: Boolean, extras: Bundle?) {
        // A start-off event redraws the button in its online form.
        setEndOffText(mPresenter?.serialInfo(), true)
    }

    override fun onEndOff(triggeredBySetOnline: Boolean, extras: Bundle?) {
        // An end-off event redraws the button in its dimmed offline form.
        setEndOffText(mPresenter?.serialInfo(), false)
    }
}
