/*
 * Shows a full-width dialog that lays out MoreMenu entries in a four-column grid and passes the
 * tapped entry's actionType to the listener before closing. The companion's show builds the dialog
 * and hands it to DialogManager with the top activity's fragment manager. onCreateView runs
 * initView (config, layout and item binder), initListener, then initData, which fills the adapter;
 * when restored from saved state it dismisses instead.
 */
package com.didi.sdk.business.core.sfc.chooseorder.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.chooseorder.model.MoreMenu
import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutCancelTravelDialogBinding
import com.didi.sdk.business.core.sfc.modifytravel.view.holder.MoreMenuItemHolder
import com.didi.sdk.business.view.DialogManager
import com.didi.sdk.foundation.tools.ResourceTools as ResUtils
import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.tools.utils.ktx.getString as resString
import com.didi.sdk.tools.widgets.dialog.SimpleBaseDialogFragment
import com.didi.sdk.tools.widgets.recyclerview.decoration.GridSpaceItemDecoration
import me.drakeet.multitype.MultiTypeAdapter

/**
 *  更多模块的操作面板弹窗
 **/

class SFCCancelTravelDialog(
    private val operateList: List<MoreMenu>? = null,
    private val listener: OnOperateListener? = null
) : SimpleBaseDialogFragment() {

    /**
     * Inflated once at construction with the application context rather than the inflater passed
     * to onCreateView, and its root is what onCreateView returns.
     */
    private val binding = HhSfcLayoutCancelTravelDialogBinding.inflate(LayoutInflater.from(appContext))
    // 宫格对应的adapter
    private val gridAdapter = MultiTypeAdapter()


    fun interface OnOperateListener {
        fun onClick(actionType: String)
    }

    companion object {
        fun show(operateList: List<MoreMenu>?, listener: OnOperateListener) {
            // The safe cast gives null when the top activity is not a FragmentActivity, so a null
            // manager is passed on to DialogManager.
            val curActivity = ActivityStackManager.getInstance().topActivity as? FragmentActivity
            val dialog = SFCCancelTravelDialog(operateList, listener)
            DialogManager.getInstance().show(curActivity?.supportFragmentManager, dialog, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (savedInstanceState != null) {
            // 系统重建时操作列表和回调已丢失，直接关闭
            dismissAllowingStateLoss()
            return null
        }
        initView()
        initListener()
        initData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initView() {
        // Back can cancel the dialog, but a touch outside it does not.
        setConfig(SimpleBaseDialogFragment.DialogConfig.build {
            isCancelable = true
            isCanceledOnTouchOutside = false
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        })
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        // The decoration's span count of 4 has to match the GridLayoutManager's column count above
        // for the spacing to line up.
        binding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                4,
                ResUtils.getDimensionPixelSize(R.dimen._11_dp),
                ResUtils.getDimensionPixelSize(R.dimen._11_dp)
            )
        )
        binding.recyclerView.adapter = gridAdapter
        gridAdapter.register(
            MoreMenu::class.java,
            MoreMenuItemHolder { moreMenu ->
                listener?.onClick((moreMenu.actionType ?: ""))
                dismiss()
            }
        )
    }

    private fun initListener() {
        //关闭按钮的监听
        binding.titleBar.closeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun initData() {
        binding.titleBar.titleText.text = resString(R.string.hh_sfc_more_operate_title)
        binding.titleBar.divider.visibility = View.GONE
        // A null operateList shows an empty grid instead of failing.
        gridAdapter.items = operateList ?: arrayListOf<MoreMenu>()
        gridAdapter.notifyDataSetChanged()
    }
}
