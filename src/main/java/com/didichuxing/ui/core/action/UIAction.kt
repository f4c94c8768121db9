package com.didichuxing.ui.core.action

/** 由 UIHandler 应用到其 view 上的一次更新。 */
class UIAction(val name: String)
