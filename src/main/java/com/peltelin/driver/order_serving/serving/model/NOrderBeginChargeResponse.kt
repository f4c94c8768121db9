package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * 开始计费（接到乘客）结果
 */
class NOrderBeginChargeResponse : BaseNetResponse()
