package com.didi.sdk.tools.widgets.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * kf 列表的纵向布局
 */
open class KfLinearLayoutManager(context: Context) : LinearLayoutManager(context)
