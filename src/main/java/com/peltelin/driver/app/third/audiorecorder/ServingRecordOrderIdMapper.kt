/*
 * Function object that returns the order ID held by a cached serving recording model.
 */
package com.peltelin.driver.app.third.audiorecorder

/**
 * 获取[ServingRecordCacheModel]中的orderId
 */
internal object ServingRecordOrderIdMapper : (ServingRecordCacheModel) -> CharSequence {
    override fun invoke(model: ServingRecordCacheModel): CharSequence = model.orderInfo.mOrderId

}
