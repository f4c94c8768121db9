/*
 * Shows the trip-reminder section of the commute screen. It inflates one layout, keeps its
 * work-time, home-time and message-switch rows, and hands all user input to a TripRemindPresenter
 * built for the same AddressParam. Data comes back when the presenter calls the IView methods,
 * which set row text or switch state and drive the host's loading view. Time rows open a
 * CommuteTimeDialog through showSelectTimeDialog, and the picked string goes to the presenter
 * along with the row's current content. onCreateView must run before onLoadData, because only
 * onCreateView creates the presenter.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.address.R
import com.sdk.address.commute.ICommuteItemContract
import com.sdk.address.commute.dialog.CommuteTimeDialog
import com.sdk.address.commute.presenter.ITripRemindContract
import com.sdk.address.commute.presenter.TripRemindPresenter
import com.sdk.address.commute.view.CommuteQuickItemView
import com.sdk.poibase.PoiLog as LogUtil
import com.sdk.address.util.TimeUtil
import com.sdk.poibase.AddressParam

class TripRemindContainer(hostActivity: ICommuteItemContract.ICommuteActivity) :  BaseCommuteContainer(hostActivity), ITripRemindContract.IView {

    companion object {

        private const val TAG = "TripRemindContainer"

        /**
         * Start hour for the work-time picker when the row's text can't be split into hour and
         * minute.
         */
        private const val WORK_TIME_DEF_HOUR = 8
        private const val HOME_TIME_DEF_HOUR = 18


        private const val DIALOG_TAG_SELECT_COMMUTE_TIME = "tag_select_commute_time"
        private const val DIALOG_TAG_ABNORMAL_REMIND_EXPLAIN = "tag_abnormal_remind_explain"
    }

    private var mWorkTimeView: CommuteQuickItemView? = null
    private var mHomeTimeView: CommuteQuickItemView? = null
    private var mMessageView: CommuteQuickItemView? = null

    /**
     * Internal rather than private so the home-time closure can reach it through
     * listener.container. It stays null until onCreateView, and every caller uses a safe call, so
     * input that arrives earlier is dropped.
     */
    internal var mPresenter: ITripRemindContract.IPresenter? = null


    override fun onCreateView(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        super.onCreateView(inflate, parent, addressParam)

        val view = inflate.inflate(R.layout.commute_container_trip_remind, parent).apply {
            mWorkTimeView = findViewById(R.id.trip_remind_work_time_view)
            mHomeTimeView = findViewById(R.id.trip_remind_home_time_view)
            mMessageView = findViewById(R.id.commuting_msg_remind_view)
        }

        mPresenter = TripRemindPresenter(this, parent.context, addressParam)

        mMessageView?.setOnClickSwitchListener(object  : CommuteQuickItemView.IClickSwitchListener {
            override fun onClickSwitch(check: Boolean) {
                mPresenter?.onSwitchClick(check)
            }
        })

        mWorkTimeView?.setOnClickContentListener(object : CommuteQuickItemView.IClickContentListener {

            override fun onClickContent(content: String) {
                // The row's current text both sets the picker's start time and goes to the
                // presenter with the chosen time.
                showSelectTimeDialog(content, WORK_TIME_DEF_HOUR, R.string.commute_text_select_work_time,
                    object : (String) -> Unit {
                        override fun invoke(timeStr: String) {
                            mPresenter?.onWorkTimeSelected(content, timeStr);
                        }
                    })
            }
        })
        mHomeTimeView?.setOnClickContentListener(TripRemindContentClickListener(this))

        return
    }

    override fun onLoadData() : Boolean {
        mPresenter?.onLoadData()
        // Returns true at once, without waiting for the presenter; success or failure reaches the
        // host separately through notifyHostActivityResult.
        return true
    }

    override fun notifyHostActivityResult(success: Boolean) {
        hostActivity.onInitLoadResult(this, success)
    }

    override fun updateWorkTime(time: CharSequence) {
        LogUtil.d(TAG, "updateWorkTime() time== $time")
        mWorkTimeView?.setContentStr(time)
    }


    override fun updateHomeTime(time: CharSequence) {
        LogUtil.d(TAG, "updateHomeTime() time== $time")
        mHomeTimeView?.setContentStr(time)
    }

    // Only touches the switch when its state actually differs
    override fun updateTripMessageSwitchStatus(switch: Boolean) {
        // When the view is null the condition is true, but the safe call below then does nothing.
        if (this.mMessageView == null || this.mMessageView?.getSwitchStatus() != switch) {
            this.mMessageView?.setSwitchStatus(switch)
        }
    }


    override fun showLoadingView(cancelable: Boolean) {
        LogUtil.d(TAG, "showLoadingView() cancelable== $cancelable")
        hostActivity.showLoadingView(cancelable, null)
    }

    override fun hideLoadingView() {
        LogUtil.d(TAG, "hideLoadingView()")
        hostActivity.hideLoadingView()
    }

    internal fun showSelectTimeDialog(timeStr: String, defHourOfDay: Int, titleResId: Int, onTimeSelected: (String) -> Unit) {
        // The result is used only when it holds exactly two entries, read as hour then minute. Any
        // other result, including null, gives defHourOfDay:00, so unparsable work-time text opens
        // the picker at 8:00.
        val times = TimeUtil.convertTimeStr2HM(timeStr)
        val hourOfDay: Int
        val minute: Int

        if (times != null && times.size == 2) {
            hourOfDay = times[0]
            minute = times[1]
        } else {
            hourOfDay = defHourOfDay
            minute = 0
        }
        LogUtil.d(TAG, "showSelectWorkTimeDialog() timeStr== $timeStr  hourOfDay== $hourOfDay  minute== $minute")
        val dialog: CommuteTimeDialog = CommuteTimeDialog.Builder().setTitleResId(titleResId).setTime(hourOfDay, minute).setOnTimeSelectedListener(onTimeSelected).build()
        // Work and home dialogs share one fragment tag in the host's fragment manager.
        dialog.show(this.hostActivity.getSupportFragmentManager(), DIALOG_TAG_SELECT_COMMUTE_TIME)
    }

}
