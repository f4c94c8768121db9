package com.peltelin.driver.app.third.net

/**
 * 一个 url 的隐私参数配置: 要添加和要移除的 header 与 param
 */
class PrivacyParamHandled(val add: Keys?, val remove: Keys?) {

    class Keys(val headers: List<String>?, val params: List<String>?)
}
