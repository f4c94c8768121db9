package com.didi.sdk.foundation.share.view

/**
 * Tells the driver how a share from the share menu ended.
 */
class PopupShareCallbackView : WxDirectShareCallbackView()
