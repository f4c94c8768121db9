/*
 * Fetches an order's scene card and shows or hides the bound view based on the reply. setView must
 * come before onCreatePage and getSceneCardInfo, because every view call goes through the nullable
 * mView and is silently skipped when no view is set.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.presenter

import android.content.Context
import android.view.View

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.serving.component.scenecard.net.SceneCardRequest
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse
import com.peltelin.driver.order_serving.serving.component.scenecard.view.ISceneCardView

class SceneCardPresenter(context: Context) {
    private var mView: ISceneCardView? = null

    fun setView(view: ISceneCardView) {
        mView = view
    }

    // Binds this presenter to the view set via setView
    fun onCreatePage() {
        mView?.setPresenter(this)
    }

    fun getSceneCardInfo(oid: String) {
        SceneCardRequest().getSceneCard(oid, object : NetRequestCallback<SceneCardResponse> {
            override fun onReceiveResponse(s: String?, response: SceneCardResponse?) {
                // Only a non-null reply with errno 0 shows the card and passes its data on; a
                // reply with errno 1, or no reply object at all, hides it with GONE.
                if (response != null && response.errno == 0) {
                    mView?.setViewVisible(View.VISIBLE)
                    mView?.setSceneCardInfo(response.data)
                } else {
                    mView?.setViewVisible(View.GONE)
                }
            }

            // An error reply hides the card the same way a failed errno does.
            override fun onReceiveError(s: String?, response: BaseNetResponse?) {
                mView?.setViewVisible(View.GONE)
            }
        })
    }

    fun onDestroyPage() {

    }

}
