package com.didichuxing.ui.core.action

/** An update that a UIHandler applies to its view. */
class UIAction(val name: String)
