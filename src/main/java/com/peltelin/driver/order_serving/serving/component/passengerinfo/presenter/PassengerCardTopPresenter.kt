/*
 * Holds the presenters for the top passenger card's five child components and relays page
 * lifecycle calls to them. Each child presenter is created from the shared Context when this
 * object is built. A host attaches the card layout through setView, binds each child view with
 * setAllPresenterByView, and then drives onCreatePage, onResumePage and onDestroyPage. Getters
 * give other callers direct access to the child presenters.
 */
package com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter

import android.content.Context
import com.peltelin.driver.order_serving.serving.component.passengerinfo.view.PassengerCardTopViewLayout
import com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter.RecommendPsgPresenter
import com.peltelin.driver.order_serving.serving.component.recommendpsg.view.RecommendPsgView
import com.peltelin.driver.order_serving.serving.component.scenecard.presenter.SceneCardPresenter
import com.peltelin.driver.order_serving.serving.component.scenecard.view.SceneCardView
import com.peltelin.driver.order_serving.serving.component.stopoverpoint.ArriveStopoverPointPresenter
import com.peltelin.driver.order_serving.serving.component.stopoverpoint.view.ArriveStopoverPointView
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.presenter.SubPassengerInfoPresenter
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view.SubPassengerInfoView
import com.peltelin.driver.order_serving.voiceassistant.presenter.VoiceAssistantPresenter
import com.peltelin.driver.order_serving.voiceassistant.view.VoiceAssistantView

/*
 * 顶部卡片presenter
 */

class PassengerCardTopPresenter(val mContext: Context) {
    companion object {
        const val TAG = "PassengerCardTopPresenter => "
    }

    private var mView: PassengerCardTopViewLayout? = null
    /**
     * Each child presenter is built once and kept for the life of this object, so the getters
     * below always return these same instances.
     */
    private val mSubPsgInfoPresenter = SubPassengerInfoPresenter(mContext)
    private val mRecommendPsgPresenter = RecommendPsgPresenter(mContext)
    private val mSceneCardPresenter = SceneCardPresenter(mContext)
    private val mVoiceAssistantPresenter = VoiceAssistantPresenter(mContext)
    private val mArriveStopoverPointPresenter = ArriveStopoverPointPresenter(mContext)

    /**
     * The layout gets this presenter before the reference is stored, and a second call replaces
     * the stored view.
     */
    fun setView(view: PassengerCardTopViewLayout) {
        view.initPresenter(this)
        mView = view
    }

    /**
     * Creation goes to all five children in a fixed order: sub-passenger, recommend, scene card,
     * voice assistant, then arrive stopover.
     */
    fun onCreatePage() {
        mSubPsgInfoPresenter.onCreatePage()
        mRecommendPsgPresenter.onCreatePage()
        mSceneCardPresenter.onCreatePage()
        mVoiceAssistantPresenter.onCreatePage()
        mArriveStopoverPointPresenter.onCreatePage()
    }

    /**
     * Only the sub-passenger presenter receives the resume call; the other four children get
     * nothing here.
     */
    fun onResumePage() {
         mSubPsgInfoPresenter.onResumePage()
    }

    /**
     * Destruction reaches the same five children in the same order as onCreatePage.
     */
    fun onDestroyPage() {
        mSubPsgInfoPresenter.onDestroyPage()
        mRecommendPsgPresenter.onDestroyPage()
        mSceneCardPresenter.onDestroyPage()
        mVoiceAssistantPresenter.onDestroyPage()
        mArriveStopoverPointPresenter.onDestroyPage()
    }

    /**
     * Each view goes only to the presenter of its own type, and nothing here checks lifecycle
     * state before binding.
     */
    fun setAllPresenterByView(
        recommendPsgView: RecommendPsgView, sceneCardView: SceneCardView,
        subPsgView: SubPassengerInfoView, assistantView: VoiceAssistantView, arriveView : ArriveStopoverPointView
    ) {
        mRecommendPsgPresenter.setView(recommendPsgView)
        mSceneCardPresenter.setView(sceneCardView)
        mSubPsgInfoPresenter.setView(subPsgView)
        mVoiceAssistantPresenter.setView(assistantView)
        mArriveStopoverPointPresenter.setView(arriveView)
    }

    /**
     * Callers use these getters to reach a child presenter directly rather than going through this
     * class.
     */
    fun getRecommendPsgPresenter(): RecommendPsgPresenter {
        return mRecommendPsgPresenter
    }

    fun getSceneCardPresenter(): SceneCardPresenter {
        return mSceneCardPresenter
    }

    fun getSubPsgPresenter(): SubPassengerInfoPresenter {
        return mSubPsgInfoPresenter
    }

    fun getVoiceAssistantPresenter(): VoiceAssistantPresenter {
        return mVoiceAssistantPresenter
    }

    fun getArrivePointPresenter(): ArriveStopoverPointPresenter {
        return mArriveStopoverPointPresenter
    }
}
