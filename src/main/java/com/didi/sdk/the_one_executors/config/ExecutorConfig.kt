package com.didi.sdk.the_one_executors.config

/**
 * 线程池配置, 由 [ConfigManager] 从 Apollo 或本地 SP 读出
 */
data class ExecutorConfig(
    val cpuCoreOpt: Int,
    val ioMaxSize: Int,
    val cpuCacheSize: Int,
    val keepAliveTime: Long,
    val trace: Boolean,
    val cpuPriority: Int,
    val ioPriority: Int,
    val strategy: Int
)
