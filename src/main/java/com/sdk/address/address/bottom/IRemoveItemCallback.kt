/*
 * Declares a one-method callback contract that receives a nullable RpcPoi.
 */
package com.sdk.address.address.bottom

import com.sdk.poibase.model.RpcPoi

interface IRemoveItemCallback {

    /**
     * Implementations must accept null.
     */
    fun removeItem(address: RpcPoi?)
}
