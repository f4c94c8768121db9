package com.didi.tools

import androidx.lifecycle.MutableLiveData
import androidx.work.Data
import androidx.work.WorkInfo
import com.didi.tools.jvmti.report.OmegaReporter
import com.didi.tools.performance.LaunchTracker
import com.didi.tools.performance.hook.utils.SpUtils
import com.didi.tools.performance.launch.LaunchMonitor
import com.didi.tools.ultron.loader.WorkInfoObserver
import com.didichuxing.omega.sdk.init.OmegaSDK
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ToolsTest {

    @Test
    fun launchCostsCarryTheLaunchInfo() {
        LaunchMonitor.launchInfo["launch_mode"] = 1
        LaunchTracker.recordLaunchCost("home_data", 420)
        val event = OmegaSDK.getEvents().last()
        assertEquals(LaunchMonitor.EVENT_LAUNCH_COST, event.id)
        assertEquals(listOf("home_data", 420L, 1), listOf(event.attrs["tag"], event.attrs["duration"], event.attrs["launch_mode"]))

        OmegaReporter.reportApm(mapOf(OmegaReporter.JVMTI_STATE to OmegaReporter.ENABLE))
        assertEquals("enable", OmegaSDK.getEvents().last().attrs["jvmti_state"])
    }

    @Test
    fun spUtilsIsReadyOnceTheAppHasStarted() {
        SpUtils.instance.putBoolean(SpUtils.IS_REPORTED, true)
        assertTrue(SpUtils.instance.containsKey(SpUtils.IS_REPORTED))
        assertFalse(SpUtils.instance.containsKey(SpUtils.IS_INIT_REPORTED))
    }

    private fun info(state: WorkInfo.State) =
        WorkInfo(UUID.randomUUID(), state, Data.EMPTY, emptyList(), Data.EMPTY, 0, 0)

    @Test
    fun workWaitReturnsWhenTheWorkSucceedsOrIsCancelled() = runBlocking {
        for ((state, expected) in listOf(WorkInfo.State.SUCCEEDED to true, WorkInfo.State.CANCELLED to false)) {
            val data = MutableLiveData<List<WorkInfo>>()
            val result = suspendCancellableCoroutine<Result<Boolean>> { c ->
                val observer = WorkInfoObserver(c, data)
                data.observeForever(observer)
                data.value = listOf(info(WorkInfo.State.RUNNING))
                data.value = listOf(info(state))
            }
            assertEquals(expected, result.getOrThrow())
            assertFalse(data.hasObservers())
        }
    }
}
