/*
 * Requests a recommendation for an order id, then shows or hides the view from the reply and
 * stores data that passes the checks for a later dialog. setView should come before onCreatePage,
 * since onCreatePage only hands the presenter to a view already set. openDialog reads the data
 * stored by the request callback.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter

import android.content.Context
import android.view.View
import com.didi.sdk.business.api.BusinessApiService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.StringUtils
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse
import com.peltelin.driver.order_serving.serving.component.recommendpsg.request.RecommendPsgRequest
import com.peltelin.driver.order_serving.serving.component.recommendpsg.view.IRecommendPsgView
import com.peltelin.driver.ui.dialog.ServingPopupDialogFragment
import com.peltelin.driver.util.DriverUtils

class RecommendPsgPresenter(context: Context) {

	private var mView: IRecommendPsgView? = null
	/**
	 * Null until a reply passes the type and content checks, and left unchanged by later failing
	 * replies.
	 */
	private var mData: RecommendPsgResponse.Data? = null

	fun setView(view: IRecommendPsgView) {
		mView = view
	}

	fun onCreatePage() {
		mView?.setPresenter(this)
	}

	public fun onDestroyPage() {

	}

	public fun openDialog() {
		val data = mData
		// Content was checked when the data was stored; the title is checked only here.
		if (data != null && !StringUtils.isEmpty(data.title)) {
			ServingPopupDialogFragment.startFragment(data)
			DriverUtils.trackDialogShow()
		}
	}

	public fun getRecommendPsgInfo(oid: String) {
		val request = RecommendPsgRequest()
		request.recommendPassenger(oid, object : NetRequestCallback<RecommendPsgResponse> {
			override fun onReceiveResponse(requestUrl: String, response: RecommendPsgResponse?) {
				val result = response
				// A null reply or any non-zero errno hides the view.
				if (result == null || result.errno != 0) {
					mView?.setViewVisible(View.GONE)
					return
				}

				val data: RecommendPsgResponse.Data? = result.data
				if (data != null) {
					// Null data, any other type or empty content falls through to hiding the view
					// below.
					if (data.type == 1 && !StringUtils.isEmpty(data.content)) {
						mData = data
						mView?.setViewVisible(View.VISIBLE)
						mView?.setRecommendInfo(data)
						if (!StringUtils.isEmpty(data.adUrl)) {
							// A null adType is passed to convert as 0.
							BusinessApiService.getInstance().show(data.adUrl, BusinessApiService.getInstance().convert(data.adType ?: 0))
						}
						DriverUtils.trackRecommendShow()
						return
					}
				}
				mView?.setViewVisible(View.GONE)
			}

			override fun onReceiveError(requestUrl: String, response: BaseNetResponse) {
				mView?.setViewVisible(View.GONE)
			}
		})
	}


}
