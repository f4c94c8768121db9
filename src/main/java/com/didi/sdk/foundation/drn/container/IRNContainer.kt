/*
 * Callbacks a DRN container receives on load success or failure, plus its module name.
 */
package com.didi.sdk.foundation.drn.container

import com.didi.drn.business.delegate.LoadResult

/**
 * description : drn 容器接口
 */
interface IRNContainer {
    fun onLoadSuccess(result: LoadResult?)
    fun onLoadError(result: LoadResult?)
    fun getModuleName(): String
}
