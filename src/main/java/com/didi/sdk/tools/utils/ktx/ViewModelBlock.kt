package com.didi.sdk.tools.utils.ktx

import androidx.lifecycle.ViewModel

/**
 * 默认的 ViewModel 配置块, 不做任何处理
 */
object ViewModelBlock : (ViewModel) -> Unit {

    override fun invoke(viewModel: ViewModel) {
    }

}
