/*
 * Builds the executor settings from one of three sources: fixed defaults, a toggle experiment from
 * ApolloSdk, or a local SharedPreferences file named by SP_CONFIG_NAME. saveConfig2Sp pulls the
 * remote values and writes them into that file, and getConfigFromSp reads them back later, so the
 * local copy holds whatever the last save fetched. Every path falls back to the same default
 * values. Reads also return defaults for any key that no save has written yet. The toggle name and
 * the preferences file name share one constant.
 */
package com.didi.sdk.the_one_executors.config

import android.content.Context
import android.content.SharedPreferences
import com.didi.sdk.the_one_executors.util.LogUtil
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.apollo.sdk.IExperiment
import com.didichuxing.apollo.sdk.IToggle

object ConfigManager {

    const val SP_CONFIG_NAME = "the_one_executors_config"

    /**
     * Keys for the preferences file. Only the core, trace and strategy keys are also used for the
     * remote lookup; the other fields are read remotely under separate camel-case names.
     */
    private const val KEY_CPU_CORE_OPT = "cpuCoreOpt"
    private const val KEY_IO_MAX_SIZE = "io_max_size"
    private const val KEY_CPU_CACHE_SIZE = "cpu_cache_size"
    private const val KEY_KEEP_ALIVE_TIME = "keep_alive_time"
    private const val KEY_TRACE = "trace"
    private const val KEY_CPU_P = "cpu_priority"
    private const val KEY_IO_P = "io_priority"
    private const val KEY_STRATEGY = "strategy"


    /**
     * [-1, 128, 128, 15 * 1000L, false, -1, -1, -1]
     */
    fun getDefaultConfig(): ExecutorConfig {
        return ExecutorConfig(-1, 128, 128, 15 * 1000L, false, -1, -1, -1)
    }

    fun getConfigFromApollo(): ExecutorConfig {
        return try {
            val toggle: IToggle = ApolloSdk.getToggle(SP_CONFIG_NAME)
            // When the toggle is not allowed, no experiment value is read and the defaults below
            // are returned.
            if (toggle.allow()) {
                val ex: IExperiment = toggle.getExperiment()
                val cpuCoreOpt = ex.getValue(KEY_CPU_CORE_OPT, -1)
                val ioMaxSize = ex.getValue("ioMaxSize", 128)
                val cpuCacheSize = ex.getValue("cpuCacheSize", 128)
                val keepAliveTime = ex.getValue("keepAliveTime", 15 * 1000L)
                // The remote value is an integer flag; any nonzero value, for example 1 or 2,
                // turns tracing on, and 0 leaves it off.
                val trace = ex.getValue(KEY_TRACE, 0)
                val cpuPriority: Int = ex.getValue("cpuPriority", -1)
                val ioPriority: Int = ex.getValue("ioPriority", -1)
                val strategy: Int = ex.getValue(KEY_STRATEGY, -1)

                val config = ExecutorConfig(
                    cpuCoreOpt,
                    ioMaxSize,
                    cpuCacheSize,
                    keepAliveTime,
                    trace != 0,
                    cpuPriority,
                    ioPriority,
                    strategy
                )
                return config
            }
            getDefaultConfig()
        } catch (e: Exception) {
            LogUtil.error("Apollo getConfig error: ${e.message}")
            getDefaultConfig()
        }
    }

    fun saveConfig2Sp(context: Context) {
        // Because the remote read catches its own failures, a failed or disabled toggle still
        // writes the default values into the file.
        val config: ExecutorConfig = getConfigFromApollo()
        LogUtil.info("save to sp : $config")
        val editor = context.getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE).edit()
        editor.putInt(KEY_CPU_CORE_OPT, config.cpuCoreOpt)
        editor.putInt(KEY_IO_MAX_SIZE, config.ioMaxSize)
        editor.putInt(KEY_CPU_CACHE_SIZE, config.cpuCacheSize)
        editor.putLong(KEY_KEEP_ALIVE_TIME, config.keepAliveTime)
        editor.putBoolean(KEY_TRACE, config.trace)
        editor.putInt(KEY_CPU_P, config.cpuPriority)
        editor.putInt(KEY_IO_P, config.ioPriority)
        editor.putInt(KEY_STRATEGY, config.strategy)
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting errors, so a later read in the same process sees the new values.
        editor.apply()
    }

    /**
     * 读取本地记录的配置
     * @param context Context
     * @return ExecutorConfig
     */
    fun getConfigFromSp(context: Context): ExecutorConfig {
        return try {
            val sp: SharedPreferences =
                context.getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE)
            // Each fallback matches getDefaultConfig, so a file that has never been saved yields
            // the same config as the default.
            val cpuCoreOpt = sp.getInt(KEY_CPU_CORE_OPT, -1)
            val ioMaxSize = sp.getInt(KEY_IO_MAX_SIZE, 128)
            val cpuCacheSize = sp.getInt(KEY_CPU_CACHE_SIZE, 128)
            val keepAliveTime = sp.getLong(KEY_KEEP_ALIVE_TIME, 15 * 1000L)
            val trace = sp.getBoolean(KEY_TRACE, false)
            val cpuPriority: Int = sp.getInt(KEY_CPU_P, -1)
            val ioPriority: Int = sp.getInt(KEY_IO_P, -1)
            val strategy: Int = sp.getInt(KEY_STRATEGY, -1)

            val config = ExecutorConfig(
                cpuCoreOpt, ioMaxSize, cpuCacheSize, keepAliveTime, trace,
                cpuPriority, ioPriority,strategy
            )
            LogUtil.info("readFromSp: $config")
            config
        } catch (e: Exception) {
            LogUtil.error("getConfigSP failed ${e.message}")
            getDefaultConfig()
        }
    }

}
