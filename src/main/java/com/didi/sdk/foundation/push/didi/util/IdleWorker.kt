/*
 * Runs a task on the main thread when the main looper's queue next goes idle, or after a backup
 * delay if it does not idle first. start() posts the delayed backup runnable and registers this
 * object as an idle handler. Each path cancels the other, and stop() cancels both.
 */
package com.didi.sdk.foundation.push.didi.util

import android.os.Looper
import android.os.MessageQueue
import com.didi.sdk.foundation.push.PushLogger
import com.didi.sdk.tools.utils.Schedulers

/**
 * IdleHandler 特性：
 * 1、IdleHandler 仅从添加（addIdleHandler）开始生效一次
 * 2、系统在每次处理完 MessageQueue 中的一条消息后，会判断下一条消息是否需要立即处理，如果需要，不再进入空闲状态，如果不需要则进入空闲状态
 *
 * backupDelayTimeMs 时间内没有进入到 queueIdle 状态，则执行 task。
 */
class IdleWorker @JvmOverloads constructor(
    private val task: Task,
    private val backupDelayTimeMs: Long = BACKUP_EXECUTE_DELAY_TIME_MS
) : MessageQueue.IdleHandler {

    companion object {
        private const val BACKUP_EXECUTE_DELAY_TIME_MS = 5000L
    }

    interface Task {
        fun execute()
    }

    private var backUpRunnable: Runnable? = null

    fun start() {
        // Clearing first keeps a repeated start() from leaving an older backup runnable pending.
        stop()
        val runnable = Runnable {
            PushLogger.info("PushConnService -> ", "IdleWorker backup execute")
            // 保底机制执行后，取消 IdleHandler 队列
            Looper.getMainLooper().queue.removeIdleHandler(this)
            task.execute()
        }
        Schedulers.executeOnMainThreadDelay(runnable, backupDelayTimeMs)
        backUpRunnable = runnable
        Looper.getMainLooper().queue.addIdleHandler(this)
    }

    fun stop() {
        backUpRunnable?.let {
            Schedulers.removeTaskFromMainThread(it)
        }
        Looper.getMainLooper().queue.removeIdleHandler(this)
    }

    override fun queueIdle(): Boolean {
        // 进入 queueIdle 后取消保底任务
        backUpRunnable?.let {
            Schedulers.removeTaskFromMainThread(it)
        }
        task.execute()
        // Returning false makes MessageQueue drop this handler, so idling runs the task once per
        // start().
        return false
    }

}
