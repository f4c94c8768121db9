package com.kf.universal.pay.biz.model

/** 一行支付渠道。 */
class UniversalPayItemModel(
    var id: Int = 0,
    var name: String? = null,
    var iconURL: String? = null,
    var status: Int = 0
)
