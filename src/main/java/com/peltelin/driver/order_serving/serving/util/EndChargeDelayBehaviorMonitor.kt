/*
 * Watches one in-progress order once the driver is near the destination, and broadcasts
 * ACTION_END_CHARGE_BEHAVIOR_TIMEOUT when the driver lingers nearby too long or moves beyond the
 * distance threshold without ending the charge. newInstance decides from the serving state, a
 * remote toggle, the supplied distance and the last known location whether a monitor is created,
 * and records each order id it creates one for. start registers this receiver, adds two detectors
 * and polls the location every 3 seconds, passing the distance to each detector. A matching
 * broadcast calls stop, which cancels polling and unregisters the receiver.
 */
package com.peltelin.driver.order_serving.serving.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.ApolloConfigService
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.foundation.tools.AppGlobals
import com.didi.sdk.map.common.base.util.GeoUtils
import com.didi.sdk.tools.utils.Schedulers
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture

/**
 * 行程中行程结束延迟行为监控器
 */
class EndChargeDelayBehaviorMonitor(
    private val orderIdToMonitor: String,
    private val destLng: Double,
    private val destLat: Double,
    private val distanceDetectThreshold: Int,
    private val detectDurationInMillis: Int
) : BroadcastReceiver() {
    companion object {
        private const val TAG = "EndChargeDelayBehaviorMonitor"

        // 检测时间间隔，3秒检测一次
        private const val DETECT_INTERVAL_IN_MILLIS: Long = 3000

        // 距离检测门限，200米
        private const val DISTANCE_DETECT_THRESHOLD: Int = 200

        // 时间检测门限(in seconds)
        private const val DETECT_DURATION: Int = 200

        /**
         * Used as the default for the stay_x duration, in seconds; 180 becomes 180000 ms when
         * passed to the constructor.
         */
        private const val DISTANCE_THRESHOLD: Int = 180

        /**
         * 监听到通知后需要通知界面执行的操作
         */
        const val ACTION_END_CHARGE_BEHAVIOR_TIMEOUT = "action_end_charge_behavior_timeout"

        /**
         * 行为对应字段
         */
        const val EXTRA_KEY_BEHAVIOR = "behavior"

        /**
         * 用户行为编号（司机在目的地附近超过三分钟没点击结束计费）
         */
        const val BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE: Int = 1

        /**
         * 用户行为编号（司机远离目的地超过200米且没点击结束计费）
         */
        const val BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE: Int = 2

        /**
         * 空行为
         */
        const val BEHAVIOR_NONE: Int = 3

        /**
         * Set view over a ConcurrentHashMap holding order ids that already received a monitor; it
         * is only added to here.
         */
        private val monitorOrderCache: MutableSet<String> = Collections.newSetFromMap(
            ConcurrentHashMap()
        )

        /**
         * 通过 order 信息和行程订单中当前司机位置距离，创建 EndChargeDelayBehaviorMonitor 实例。 返回 null 表示不需开启行为监听
         */
        @JvmStatic
        fun newInstance(order: NOrderInfo, distance: Int): EndChargeDelayBehaviorMonitor? {
            if (!order.isServing()) {
                return null
            }
            val policy = ApolloConfigService.getInstance().getToggle("hh_driver_going_endcharge_policy")
            if (!policy.allow()) {
                return null
            }

            // 判断当前距离是否大于阀值
            val experiment = policy.experiment
            // Rejects a driver still far from the end of the route, e.g. distance 250 against the
            // default distance_a of 200 returns null; a missing experiment or param falls back to
            // 200.
            if (distance > experiment?.getParam("distance_a", DISTANCE_DETECT_THRESHOLD)?:DISTANCE_DETECT_THRESHOLD) {
                return null
            }

            // 判断目的地点与当前的位置距离是否大于阀值
            val experimentStatis = policy.experiment
            // distance_b serves both as the cutoff for creating the monitor and as the threshold
            // both detectors use.
            val distanceDetectThreshold = experimentStatis?.getParam("distance_b",DISTANCE_DETECT_THRESHOLD)?:DISTANCE_DETECT_THRESHOLD


            val experimentStatisStatis = policy.experiment
            val detectDuration = experimentStatisStatis?.getParam("stay_x",DISTANCE_THRESHOLD)?:DISTANCE_THRESHOLD

            val location = BusinessApi.getInstance().lastLatLng()
            // With no last known location the destination check is skipped and creation continues.
            if (location != null) {
                val dist =
                    GeoUtils.calcDistance(
                        order.mToLng, order.mToLat, location.lng,
                        location.lat
                    ).toLong()
                // Uses >=, so with threshold 200 a driver exactly 200 m from the destination gets
                // no monitor.
                if (dist >= distanceDetectThreshold) {
                    return null
                }
            }
            ApiLogger.getInstance().info(TAG, "开启监控")

            // An order id already recorded yields null, so repeated calls for the same order
            // create no second monitor.
            if (!monitorOrderCache.contains(order.mOrderId)) {
                monitorOrderCache.add(order.mOrderId)
                // The stay duration is converted from seconds to milliseconds, e.g. 180 becomes
                // 180000.
                return EndChargeDelayBehaviorMonitor(
                    order.mOrderId, order.mToLng, order.mToLat,
                    distanceDetectThreshold,
                    detectDuration * 1000
                )
            }
            return null
        }
    }

    /**
     * 是否已开启异常行为监听
     */
    private var started = false

    /**
     * 异常行为监听器定时触发器
     */
    private var future: ScheduledFuture<*>? = null

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "action_end_charge_success",
            "action_order_canceled_by_driver",
            "action_order_cancel_by_passenger" -> {
                val orderId = intent.getStringExtra("params_oid")
                // These three actions stop monitoring only when their order id matches the
                // monitored one.
                if (orderId != null && orderId == orderIdToMonitor) {
                    stop()
                }
            }

            "action_order_status_changed" -> {
                // Stops when this order's status changes to any value other than 4; a missing
                // status extra defaults to 12 and so also stops.
                if (orderIdToMonitor == intent.getStringExtra("parameter_order_change_oid")
                    && 4 != intent.getIntExtra(
                        "parameter_order_change_status", 12
                    )
                ) {
                    stop()
                }
            }

            "action_order_serving_activity_finished", "didi.intent.action.loginOut_success" -> {
                stop()
            }
        }
    }

    /**
     * 开启异常行为监听
     */
    fun start() {
        // Prevents registering the receiver twice and adding duplicate detectors while running.
        if (started) {
            return
        }

        AppGlobals.registerReceiver(
            this,
            "action_end_charge_success",
            "action_order_status_changed",
            "action_order_canceled_by_driver",
            "action_order_cancel_by_passenger",
            "action_order_serving_activity_finished",
            "didi.intent.action.loginOut_success"
        )

        this.started = true

        // StayAroundDestDetector fixes its deadline at construction, so the stay duration counts
        // from this call.
        detectors.add(StayAroundDestDetector(detectDurationInMillis, distanceDetectThreshold))
        detectors.add(StayAwayFromDestDetector(distanceDetectThreshold))

        // First run after 3 s, then every 3 s; ticks without a location skip the detectors, but
        // the stay deadline is wall-clock based and keeps running.
        future = Schedulers.scheduleAtFixedRate({
            val location = BusinessApi.getInstance().lastLatLng()
            if (location != null) {
                ApiLogger.getInstance().info(TAG,"目的地经纬度——lat：" + destLat + " "
                        + " lng：" + destLng + " 司机经纬度——lat：" + location.lat + " "
                        + " lng：" + location.lng)
                val dist = GeoUtils.calcDistance(destLng, destLat, location.lng, location.lat).toLong()
                // 开始检测
                for (detector in detectors) {
                    detector.detect(dist)
                }
            }
        },
            DETECT_INTERVAL_IN_MILLIS, DETECT_INTERVAL_IN_MILLIS
        )
    }

    /**
     * 停止异常行为监听
     */
    private fun stop() {
        // Idempotent, since several broadcasts for the same order can each reach stop.
        if (!started) {
            return
        }
        started = false
        // cancel(true) may interrupt a tick that is currently running.
        future?.cancel(true)
        AppGlobals.unregisterReceiver(this)
    }

    /**
     * Shared by start and the scheduled task, which iterates it on every tick.
     */
    private val detectors: MutableList<Detector> by lazy {
        mutableListOf<Detector>()
    }

    /**
     * Once performDetect returns true, finished stays true and later ticks do nothing, so each
     * detector reports at most once.
     */
    private abstract class Detector() {
        private var finished = false
        fun detect(distance: Long) {
            if (!finished) {
                finished = performDetect(distance)
            }
        }

        /**
         * @param distance 当前距离目的地的距离
         * @return 返回 true 表示检测结束
         */
        protected abstract fun performDetect(distance: Long): Boolean

        protected fun notifyBehaviorDetected(behaviorEnum: Int) {
            AppGlobals.postAction(ACTION_END_CHARGE_BEHAVIOR_TIMEOUT, EndChargeBehaviorExtraFiller(behaviorEnum))
        }
    }

    /**
     * 停留在目的地附近的检测逻辑
     */
    private class StayAroundDestDetector(
        private val detectDurationInMillis: Int,
        private val distanceThreshold: Int
    ) : Detector() {

        private val detectEndTimePoint = SystemClock.elapsedRealtime() + detectDurationInMillis

        /**
         * Distance is checked before time, so leaving the area ends this detector silently; e.g.
         * threshold 200 and duration 180000 ms: staying at 150 m past 180 s posts behavior 1,
         * while reaching 210 m first posts nothing here.
         */
        override fun performDetect(distance: Long): Boolean {
            // 先检测距离
            if (distance > distanceThreshold) {
                return true
            } else if (SystemClock.elapsedRealtime() > detectEndTimePoint) {
                notifyBehaviorDetected(BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE)
                return true
            }
            return false
        }
    }


    /**
     * 距离异常检测逻辑
     */
    private class StayAwayFromDestDetector(private val distanceThreshold: Int) : Detector() {
        /**
         * Both detectors share one threshold, so the tick that silently ends
         * StayAroundDestDetector is the one that posts behavior 2 here.
         */
        override fun performDetect(distance: Long): Boolean {
            if (distance > distanceThreshold) {
                notifyBehaviorDetected(BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE)
                return true
            }
            return false
        }
    }
}
