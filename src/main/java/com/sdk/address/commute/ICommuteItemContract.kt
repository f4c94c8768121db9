package com.sdk.address.commute

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.sdk.poibase.AddressParam

/**
 * 通勤设置页与其各功能区之间的约定
 */
interface ICommuteItemContract {

    interface ICommuteActivity {
        fun getHostActivity(): Activity?

        fun getSupportFragmentManager(): FragmentManager

        fun loadContentView(bundle: Bundle?)

        fun showLoadingView(cancelable: Boolean, listener: DialogInterface.OnCancelListener?)

        fun hideLoadingView()

        fun notifyDeleteHomeOrCompanyAddress()

        fun onInitLoadResult(container: ICommuteItemContainer, success: Boolean)
    }

    interface ICommuteItemContainer {
        fun onCreateView(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>)

        /**
         * @return true 表示需要异步加载数据，加载完后通过 onInitLoadResult 通知页面
         */
        fun onLoadData(): Boolean

        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

        fun onDestroy()
    }
}
