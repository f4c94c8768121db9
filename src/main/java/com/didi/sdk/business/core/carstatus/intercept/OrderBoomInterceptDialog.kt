/*
 * Shows a non-cancellable intercept dialog built from a HookInfoBoom: a title with an optional
 * live countdown, a list of privilege entries, and one or two buttons. The companion's show sets
 * the shared isIntercepted flag and passes the dialog to DialogManager. closeDialog and
 * onDestroyView clear that flag again. bizController lets outside code read the flag and install
 * one listener shared by all instances. Each button reports a numeric code to that listener, and
 * some buttons also change online state or submit the order.
 */
package com.didi.sdk.business.core.carstatus.intercept

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.sdk.business.core.carstatus.OrderBoomTracker
import com.didi.sdk.business.core.carstatus.api.CarStatusApi
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.carstatus.api.boom.IOrderBoomInterceptBizController
import com.didi.sdk.business.core.carstatus.api.boom.model.HookInfoBoom
import com.didi.sdk.business.core.carstatus.databinding.HhCarstatusOrderBoomInterceptDialogBinding
import com.didi.sdk.business.core.carstatus.intercept.viewholder.PrivilegeViewBinder
import com.didi.sdk.business.core.home.api.HomeBizController
import com.didi.sdk.business.view.DialogManager
import com.didi.sdk.business.view.dialog.hh.button.normalButton as applyDefaultStyle
import com.didi.sdk.business.view.dialog.hh.button.highlightButton as applyHighlight
import com.didi.sdk.tools.utils.LocalCountDownTimer
import com.didi.sdk.tools.utils.ScreenUtils
import com.didi.sdk.tools.utils.TimeUtils
import com.didi.sdk.tools.widgets.dialog.SimpleBaseDialogFragment
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 通过 [OrderBoomInterceptDialog].bizController 可在弹窗展示期间为按钮设置点击监听
 */
class OrderBoomInterceptDialog(private val hookInfo: HookInfoBoom = HookInfoBoom()) : SimpleBaseDialogFragment() {

    private val multiTypeAdapter = MultiTypeAdapter()

    /**
     * On a system rebuild the fragment is created with the default empty HookInfoBoom, so nothing
     * is inflated and the dialog closes itself. Otherwise initView must run before initData,
     * because the privilege binder has to be registered before items are set.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (savedInstanceState != null) {
            // 系统重建时拦截信息已丢失，直接关闭
            dismissAllowingStateLoss()
            return null
        }
        val binding = HhCarstatusOrderBoomInterceptDialogBinding.inflate(inflater)
        initView(binding)
        initListener(binding)
        initData(binding)
        return binding.root
    }

    override fun onDestroyView() {
        // This also clears the flag when the dialog goes away without closeDialog, so
        // isIntercepted does not stay true after the view is gone.
        isIntercepted = false
        super.onDestroyView()
    }

    private fun initView(binding: HhCarstatusOrderBoomInterceptDialogBinding) {
        setConfig(SimpleBaseDialogFragment.DialogConfig.build {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isCancelable = false
            // Outside taps cannot dismiss the dialog, so the back key is routed to this listener
            // instead.
            backListener = OrderBoomBackPressListener(this, this@OrderBoomInterceptDialog)
        })

        with(binding.hhLeftButton) {
            applyDefaultStyle()
        }
        with(binding.hhRightButton) {
            applyHighlight()
        }

        // Init list
        binding.hhRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = multiTypeAdapter
            // The multiplication runs before the integer division, so a 2400 px screen caps the
            // list at 1200 px.
            maxHeight = ScreenUtils.getScreenHeight() * 1 / 2
        }
        multiTypeAdapter.register(HookInfoBoom.PrivilegeInfo::class.java, PrivilegeViewBinder())
    }

    private fun initListener(binding: HhCarstatusOrderBoomInterceptDialogBinding) {
        val dialog = this@OrderBoomInterceptDialog
        binding.hhClose.setOnClickListener {
            // Code 1 means close, the same code onCloseClick sends.
            listener?.onButtonClick(1, Bundle())
            dialog.closeDialog()
        }
        binding.hhLeftButton.setOnClickListener {
            // With a listener set it only receives code 2, and online state is left alone. Without
            // one, the dialog itself applies the state that toState derives from the current state
            // info.
            listener?.let {
                it.onButtonClick(2, Bundle())
            } ?: run {
                // 无监听时默认切换在线状态
                val stateInfo = CarStatusApi.getInstance().onlineStateInfo
                CarStatusApi.getInstance().setOnlineState(
                    OnlineStateBusinessServiceProvider.OnlineStateInfo.toState(stateInfo)
                )
            }
            dialog.closeDialog()
            // Tracking runs after dismiss, but it reads the captured binding, so the button text
            // is still available.
            OrderBoomTracker.trackClick(hookInfo.type, binding.hhLeftButton.text.toString())
        }
        binding.hhRightButton.setOnClickListener {
            // Type 3 has only the right button visible. It reports code 4, submits the order, and
            // switches online state in one click. Every other type reports code 3 and does nothing
            // else.
            if (hookInfo.type == 3) {
                listener?.onButtonClick(4, Bundle())
                // The bound reference keeps this dialog instance alive until submit calls back.
                HomeBizController.getInstance().submit(hookInfo.orderId, ::onRequestResult)
                // 同时切换在线状态
                val stateInfo = CarStatusApi.getInstance().onlineStateInfo
                CarStatusApi.getInstance().setOnlineState(
                    OnlineStateBusinessServiceProvider.OnlineStateInfo.toState(stateInfo)
                )
            } else {
                listener?.onButtonClick(3, Bundle())
            }
            dialog.closeDialog()
            OrderBoomTracker.trackClick(hookInfo.type, binding.hhRightButton.text.toString())
        }
    }

    /**
     * A failed submit is ignored, and only success reaches onBoomSuccess.
     */
    private fun onRequestResult(success: Boolean) {
        if (success) {
            HomeBizController.getInstance().onBoomSuccess()
        }
    }

    /**
     * This is null whenever the title is static, or after closeDialog has run.
     */
    private var titleCountDownTimer: LocalCountDownTimer? = null

    private fun initData(binding: HhCarstatusOrderBoomInterceptDialogBinding) {
        // sets title
        renderTitle(binding)

        // sets list
        val privilegeList = ArrayList<HookInfoBoom.PrivilegeInfo>().apply {
            // A null privilegeList gives an empty list, so the adapter always receives a non-null
            // list.
            hookInfo.privilegeList?.forEach {
                add(it)
            }
        }
        multiTypeAdapter.setItems(privilegeList)
        multiTypeAdapter.notifyDataSetChanged()

        // sets buttons
        if (hookInfo.type == 3) {
            // For type 3, singleButtonText goes on the right button. Other types use both side
            // texts.
            binding.hhLeftButton.visibility = View.GONE
            binding.hhRightButton.visibility = View.VISIBLE
            binding.hhRightButton.text = hookInfo.singleButtonText
        } else {
            binding.hhLeftButton.visibility = View.VISIBLE
            binding.hhLeftButton.text = hookInfo.leftButtonText
            binding.hhRightButton.visibility = View.VISIBLE
            binding.hhRightButton.text = hookInfo.rightButtonText
        }

        /// Track
        OrderBoomTracker.trackShow(hookInfo.type)
    }

    private fun renderTitle(binding: HhCarstatusOrderBoomInterceptDialogBinding) {
        // A timer from an earlier render is cancelled first, so two timers never write to the same
        // title.
        titleCountDownTimer?.cancel()
        titleCountDownTimer = null

        val title = hookInfo.title ?: ""
        // A missing countdown becomes -1, which selects the static-title branch.
        val countDown = (hookInfo.countDown ?: -1L)
        if (countDown > 0L && title.contains("%s")) {
            // The countdown is in seconds. For example, 90 becomes 90000 ms before formatting and
            // fills the title's %s at once, before the timer's first tick.
            binding.hhTitle.text = String.format(title, TimeUtils.getFormattedCountdown(countDown * 1000))
            titleCountDownTimer = TitleCountDownTimer(countDown * 1000, binding, title, this)
            titleCountDownTimer?.start()
        } else {
            binding.hhTitle.text = title
        }
    }

    /**
     * The flag is cleared and the timer is stopped before dismissing, so no tick writes to the
     * title after close.
     */
    private fun closeDialog() {
        isIntercepted = false
        titleCountDownTimer?.cancel()
        titleCountDownTimer = null
        dismiss()
    }

    companion object {

        /**
         * This is exposed as a static field, so Java callers can reach it without going through
         * Companion.
         */
        @JvmField
        val bizController: IOrderBoomInterceptBizController = object : IOrderBoomInterceptBizController {

            override fun isIntercepted(): Boolean {
                return isIntercepted
            }

            override fun proxyInterceptDialogListener(listener: IOrderBoomInterceptBizController.OnDialogListener?) {
                OrderBoomInterceptDialog.listener = listener
            }
        }

        /**
         * This flag is static state shared by every instance. It is true from show until some
         * dialog closes or loses its view.
         */
        private var isIntercepted: Boolean = false

        internal var listener: IOrderBoomInterceptBizController.OnDialogListener? = null

        internal fun closeDialog(dialog: OrderBoomInterceptDialog) = dialog.closeDialog()

        /** What the close button does: the listener hears button 1, the dialog closes. */
        internal fun onCloseClick(dialog: OrderBoomInterceptDialog, view: View?) {
            listener?.onButtonClick(1, Bundle())
            dialog.closeDialog()
        }

        /**
         * The flag is set before DialogManager receives the dialog, so isIntercepted is already
         * true while the show is still pending.
         */
        fun show(activity: FragmentActivity?, hookInfo: HookInfoBoom) {
            isIntercepted = true
            val dialog = OrderBoomInterceptDialog(hookInfo)
            DialogManager.getInstance().show(activity?.supportFragmentManager, dialog, 0)
        }
    }
}
