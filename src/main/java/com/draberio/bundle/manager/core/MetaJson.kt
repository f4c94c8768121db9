package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.model.DrnBundleMeta
import com.google.gson.Gson

object MetaJson {
    private val gson = Gson()

    fun toJson(list: List<DrnBundleMeta>): String = gson.toJson(list)
}
