package com.sdk.address.address

import java.io.Serializable

/**
 * 地址页主题，经 "extraTheme" 传入
 */
class DidiAddressTheme(val defaultBackgroundColor: Int) : Serializable
