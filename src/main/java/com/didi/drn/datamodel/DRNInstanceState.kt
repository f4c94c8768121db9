package com.didi.drn.datamodel

/**
 * RN 引擎状态
 */
enum class DRNInstanceState {
    UNKNOWN
}
