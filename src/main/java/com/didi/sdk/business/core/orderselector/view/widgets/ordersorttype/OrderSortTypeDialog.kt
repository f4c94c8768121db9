/*
 * Shows a single-column picker dialog for choosing an order sort type, built on FreePicker with a
 * title header, a cancel/confirm footer and a rounded background style. refreshData wraps the list
 * in an injector that the picker reads its items from. An index passed to setSelection before the
 * dialog is visible is stored and applied once the view is created, and the index at that moment
 * is kept so cancel can restore it. Confirm dismisses the dialog and then runs the picker's
 * confirm path, which reports the first column's item and index to the listener.
 */
package com.didi.sdk.business.core.orderselector.view.widgets.ordersorttype

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.business.core.orderselector.model.OrderSelectorSortType
import com.didi.sdk.business.view.tools.ViewBackgroundHelper
import com.didi.sdk.foundation.tools.ResourceTools
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.view.picker.FreePicker
import com.didi.sdk.view.picker.IPickerDataInject
import com.didi.sdk.view.picker.PickerStyle

class OrderSortTypeDialog(private var selectedListener: OnSelectedListener? = null) :
    FreePicker<OrderSelectorSortType>(), View.OnClickListener{

    private val mCancelBtn: KfTextView
    private val mConfirmBtn: KfTextView

    /**
     * Index requested through setSelection while the dialog is not visible; onViewCreated applies
     * it and then clears it.
     */
    private var mTempSelectIndex: Int? = null
    /**
     * Index in effect when the view was created; cancel copies it back into mTempSelectIndex so a
     * later showing of this instance starts from it.
     */
    private var mInitSelectIndex: Int? = null

    interface OnSelectedListener {
        /**
         * on sort Type
         * @param index select index
         */
        fun onSortTypeSelected(item: OrderSelectorSortType, index: Int): Any?
    }

    init {
        // title
        ResourceTools.inflate(R.layout.hh_orderselector_layout_order_sort_type_dialog_header).also {
            it.findViewById<KfTextView>(R.id.titleView).text = ResourceTools.getString(R.string.hh_orderselector_pls_select_order_rank_type)
            setHeader(it)
        }

        ResourceTools.inflate(R.layout.hh_orderselector_layout_reserve_picker_dialog_bottom).also {
            mCancelBtn = it.findViewById(R.id.cancelBtn)
            mCancelBtn.setOnClickListener(this)
            ViewBackgroundHelper.applyBackground(mCancelBtn, R.drawable.hh_shape_bg_btn_normal, false, 3)

            mConfirmBtn = it.findViewById(R.id.confirmBtn)
            mConfirmBtn.text = mConfirmBtn.resources?.getString(R.string.confirm)
            mConfirmBtn.setOnClickListener(this)

            ViewBackgroundHelper.applyBackground(mConfirmBtn, R.drawable.hh_shape_bg_btn_highlight, false, 3)

            setFooter(it)
        }

        isCancelable = true

        PickerStyle().also {
            it.backgroundResId = R.drawable.hh_bg_intercept_dialog
            it.backgroundColor = 0
            it.cornerRadius = ResourceTools.getDimensionPixelSize(R.dimen._17_5_dp)
            setStyle(it)
        }

    }

    companion object {

        /**
         * Builds the dialog, loads the data and shows it under the tag "orderRankDialog"; a
         * setSelection call on the returned instance before its view exists is stored until
         * onViewCreated.
         */
        fun show(fragmentManager: FragmentManager,
                 data: List<OrderSelectorSortType>, selectedListener: OnSelectedListener): OrderSortTypeDialog {
            val dialog = OrderSortTypeDialog(selectedListener)
            dialog.refreshData(data)
            dialog.show(fragmentManager, "orderRankDialog")

            return dialog
        }
    }

    fun setSelectListener(selectedListener: OnSelectedListener? = null) {
        this.selectedListener = selectedListener
    }

    fun refreshData(data: List<OrderSelectorSortType>) {
        setPickerData(RefreshDataInjector(data))
    }

    fun setSelection(selectIndex: Int) {
        // Before the dialog is visible, or while it is being removed, the index is only stored
        // instead of being pushed to the picker views.
        if (!isVisible || isRemoving) {
            mTempSelectIndex = selectIndex
        } else {
            pickerViews?.forEach { view ->
                view.setSelectedIndex(selectIndex)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)

        mTempSelectIndex?.let {
            mInitSelectIndex = it
            // The selection is posted to the view's queue, and the pending index is cleared only
            // after that posted call has run.
            view.post {
                setSelection(it)
                mTempSelectIndex = null
            }
        } ?: let {
            // Without a pending index, the picker's current first-column index becomes the
            // baseline; this reads element 0, so at least one column must exist.
            mInitSelectIndex = currentSelectedIndexes()[0]
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.confirmBtn -> {
                // Dismissal is requested before notifySelectConfirm, so the listener runs after
                // the dialog has been asked to close.
                dismiss()

                notifySelectConfirm()
            }

            R.id.cancelBtn -> {
                // Restores the opening index as a pending selection, so reopening this instance
                // shows it instead of the position the user scrolled to before cancelling.
                mTempSelectIndex = mInitSelectIndex
                dismiss()
            }

        }
    }

    override fun onSelectConfirm(columnData: List<OrderSelectorSortType>?, columnIndex: IntArray?) {
        selectedListener?.let {
            // Only the first column is read; both arguments are forced non-null and must be
            // non-empty, otherwise this throws.
            it.onSortTypeSelected(columnData!![0],columnIndex!![0])
        }
    }

    override fun dismiss() {
        // Dismiss runs only while the fragment is added and not hidden, and runCatching swallows
        // any exception thrown by the framework dismiss.
        if (isAdded && !isHidden) {
            runCatching {
                super.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        // give the picker area a fixed height
        val pickerView = (rootView.findViewById<View>(R.id.time_picker) as? ViewGroup)
        if (pickerView != null) {
            // Reassigning the edited layoutParams applies the fixed height before super.initView
            // builds the picker.
            pickerView.layoutParams = pickerView.layoutParams.also {
                it.height = ResourceTools.getDimensionPixelSize(R.dimen._167_5_dp)
            }
        }

        super.initView()
    }

    private class RefreshDataInjector(private val items: List<OrderSelectorSortType>) : IPickerDataInject<OrderSelectorSortType> {

        /**
         * The options argument is ignored; the list given at construction is always returned.
         */
        override fun getData(options: List<OrderSelectorSortType>?): List<OrderSelectorSortType> {
            return items
        }
    }
}
