package com.sdk.address.commute.presenter

interface ITripRemindContract {

    interface IView {
        fun notifyHostActivityResult(success: Boolean)

        fun updateWorkTime(time: CharSequence)

        fun updateHomeTime(time: CharSequence)

        fun updateTripMessageSwitchStatus(switch: Boolean)

        fun showLoadingView(cancelable: Boolean)

        fun hideLoadingView()
    }

    interface IPresenter {
        fun onLoadData()

        fun onSwitchClick(check: Boolean)

        fun onWorkTimeSelected(oldTime: String, newTime: String)

        fun onHomeTimeSelected(oldTime: String, newTime: String)
    }
}
