package com.kf.universal.pay.biz.model

/** One pay channel row. */
class UniversalPayItemModel(
    var id: Int = 0,
    var name: String? = null,
    var iconURL: String? = null,
    var status: Int = 0
)
