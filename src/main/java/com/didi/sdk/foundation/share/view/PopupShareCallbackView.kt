package com.didi.sdk.foundation.share.view

/**
 * 告知司机从分享菜单发起的分享结果。
 */
class PopupShareCallbackView : WxDirectShareCallbackView()
