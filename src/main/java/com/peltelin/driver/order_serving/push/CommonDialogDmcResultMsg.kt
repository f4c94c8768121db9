package com.peltelin.driver.order_serving.push

/**
 * 通用弹窗推送消息 (991008)：[orderId] 相关订单，[type] 场景 [CommonDialogShowSceneType]，[json] 弹窗内容
 */
class CommonDialogDmcResultMsg(
    val orderId: String = "",
    val type: Int = 0,
    val json: String? = null
)
