package com.sdk.address.commute.container

import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.address.commute.ICommuteItemContract
import com.sdk.poibase.AddressParam

abstract class BaseCommuteContainer(protected val hostActivity: ICommuteItemContract.ICommuteActivity) :
    ICommuteItemContract.ICommuteItemContainer {

    protected var addressParam: AddressParam<*, *>? = null

    override fun onCreateView(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        this.addressParam = addressParam
    }

    override fun onLoadData(): Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onDestroy() {
    }
}
