/*
 * Builds the top part of a passenger card by inflating a layout into this LinearLayout and keeping
 * references to six of its child views. Five of those children go to a presenter through
 * initPresenter, while the sixth, a container, is only shown or hidden here. A visibility listener
 * on the voice assistant view ties that container to the assistant, so the container disappears
 * whenever the assistant is shown. Construction must finish, which inflates, looks up views and
 * registers the listener, before initPresenter is called.
 */
package com.peltelin.driver.order_serving.serving.component.passengerinfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter.PassengerCardTopPresenter
import com.peltelin.driver.order_serving.serving.component.recommendpsg.view.RecommendPsgView
import com.peltelin.driver.order_serving.serving.component.scenecard.view.SceneCardView
import com.peltelin.driver.order_serving.serving.component.stopoverpoint.view.ArriveStopoverPointView
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view.SubPassengerInfoView
import com.peltelin.driver.order_serving.voiceassistant.view.VoiceAssistantCallbacks
import com.peltelin.driver.order_serving.voiceassistant.view.VoiceAssistantView

class PassengerCardTopViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Container that is not passed to the presenter; this class only toggles its visibility
     * through the assistant listener.
     */
    private var mPassengerCardTopSubsView: LinearLayout
    private var mRecommendPsgView: RecommendPsgView
    private var mSceneCardView: SceneCardView
    private var mPassengerCardTopSerialView: SubPassengerInfoView
    private var mPassengerCardTopAssistantView: VoiceAssistantView
    private var mPassengerCardTopStopoverPointView: ArriveStopoverPointView

    init {
        // Passing this with attachToRoot true makes the inflated children part of this layout, and
        // the findViewById lookups below depend on that.
        LayoutInflater.from(context).inflate(R.layout.hh_order_serving_passenger_card_top_view, this, true)
        mPassengerCardTopSubsView = findViewById<LinearLayout>(R.id.passenger_card_top_subs_view_layout)
        mRecommendPsgView = findViewById<RecommendPsgView>(R.id.passenger_card_top_recommend_view)
        mSceneCardView = findViewById<SceneCardView>(R.id.passenger_card_top_scene_card_view)
        mPassengerCardTopSerialView = findViewById<SubPassengerInfoView>(R.id.passenger_card_top_serial_view)
        mPassengerCardTopAssistantView = findViewById<VoiceAssistantView>(R.id.passenger_card_top_voice_assistant_view)
        mPassengerCardTopStopoverPointView = findViewById<ArriveStopoverPointView>(R.id.passenger_card_top_arrive_stopover_point_view)
        // Runs after the lookups because the listener uses both the assistant field and the
        // container field.
        setListener()
    }

    private fun setListener() {
        // 语音助手显示时隐藏顶部子视图区域
        mPassengerCardTopAssistantView.setVisibilityListener(object : VoiceAssistantCallbacks.VisibilityListener {
            override fun onVisibilityChanged(visible: Boolean) {
                if (visible) {
                    // GONE rather than INVISIBLE, so the container also gives up its space in the
                    // layout while the assistant is shown.
                    mPassengerCardTopSubsView.visibility = View.GONE
                } else {
                    mPassengerCardTopSubsView.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * With a null presenter nothing is wired and the call does nothing; otherwise the five child
     * views go in this fixed order.
     */
    fun initPresenter(presenter: PassengerCardTopPresenter?) {
        presenter?.setAllPresenterByView(
            mRecommendPsgView,
            mSceneCardView,
            mPassengerCardTopSerialView,
            mPassengerCardTopAssistantView,
            mPassengerCardTopStopoverPointView,
        )
    }
}
