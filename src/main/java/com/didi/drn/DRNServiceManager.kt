/*
 * Starts React Native headless JS tasks on one lazily built DRNReactNativeHost. startTask must be
 * called on the UI thread. If the host's React context exists, the task starts at once. Otherwise
 * a one-shot listener waits for the context, loads the config's bundle from assets and then starts
 * the task. Started task ids go into a shared set.
 */
package com.didi.drn

import com.didi.drn.core.DRNHeadlessJsTaskConfig
import com.didi.drn.core.DRNReactNativeHost
import com.didi.drn.util.LogUtil
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.jstasks.HeadlessJsTaskConfig
import com.facebook.react.jstasks.HeadlessJsTaskContext
import com.facebook.react.jstasks.HeadlessJsTaskEventListener
import java.util.concurrent.CopyOnWriteArraySet

object DRNServiceManager {

    private val TAG = "DRNServiceManager"

    /**
     * Holds ids returned by HeadlessJsTaskContext.startTask; the copy-on-write set accepts
     * additions from any thread and ignores a repeated id.
     */
    private val mActiveTasks: MutableSet<Int> = CopyOnWriteArraySet()

    /**
     * Built once on first access; if no application is held then, the cached value is null and
     * later calls also get null.
     */
    private val sDRNReactNativeHostDelegate = lazy {
        ApplicationHolder.application?.let {
            DRNReactNativeHost(
                it
            )
        }
    }

    private fun getSDRNReactNativeHost(): DRNReactNativeHost? {
        return sDRNReactNativeHostDelegate.value
    }

    fun startTask(config: DRNHeadlessJsTaskConfig) {
        launchHeadlessJsTask(config)
    }

    private fun launchHeadlessJsTask(config: DRNHeadlessJsTaskConfig) {
        //保证调用代码在主线程
        UiThreadUtil.assertOnUiThread()

        // Missing data becomes an empty map; the final true lets the task run while the app is in
        // the foreground.
        val taskConfig = HeadlessJsTaskConfig(config.taskKey, config.data ?: Arguments.createMap(), -1, true)

        val reactContext = getSDRNReactNativeHost()?.reactInstanceManager?.currentReactContext
        if (reactContext == null) {
            //如果reactContext==null说明DRN中的上下文还没准备好，需要见下一个ReactInstanceEventListener
            val reactInstanceManager = getSDRNReactNativeHost()?.reactInstanceManager
            // If the host or its instance manager is null, no listener is registered and the task
            // is never started.
            reactInstanceManager?.addReactInstanceEventListener(object :
                ReactInstanceEventListener {
                override fun onReactContextInitialized(reactContext: ReactContext) {
                    val jsBundleFilePath: String = config.bundlePath

                    // 这里调用loadScriptFromAsset，最后一个参数loadSynchronously为false，表示异步加载
                    reactContext.catalystInstance.loadScriptFromAssets(
                        reactContext.assets, jsBundleFilePath,
                        false
                    )
                    invokeStartTask(reactContext, taskConfig)

                    // Removing itself makes the listener act on only one context initialization.
                    reactInstanceManager.removeReactInstanceEventListener(this)
                }
            })
            // Skips creation when it is already under way, so the listener waits for that context
            // instead of starting a second one.
            if (reactInstanceManager?.hasStartedCreatingInitialContext() == false) {
                reactInstanceManager.createReactContextInBackground()
            }
        } else {
            invokeStartTask(reactContext, taskConfig)
        }
    }

    private fun invokeStartTask(context: ReactContext, taskConfig: HeadlessJsTaskConfig) {
        val headlessJsTaskContext = HeadlessJsTaskContext.getInstance(context)

        // This listener only logs task start and finish events.
        headlessJsTaskContext.addTaskEventListener(object : HeadlessJsTaskEventListener {
            override fun onHeadlessJsTaskStart(taskId: Int) {
                LogUtil.log(TAG, "onHeadlessJsTaskStart: ")
            }

            override fun onHeadlessJsTaskFinish(taskId: Int) {
                LogUtil.log(TAG, "onHeadlessJsTaskFinish: ")
            }
        })

        UiThreadUtil.runOnUiThread {
            //这里调用startTask，也能保证在UIThread中发送消息
            val newTaskId: Int = headlessJsTaskContext.startTask(taskConfig)
            mActiveTasks.add(newTaskId)
        }
    }

}
