package com.didi.sdk.tools.widgets

import androidx.fragment.app.DialogFragment

/**
 * kf 对话框基类
 */
open class BaseDialogFragment : DialogFragment()
