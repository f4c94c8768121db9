package com.didi.sdk.foundation.push

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.didi.sdk.foundation.push.didi.notification.PushConnStateNotification
import com.didi.sdk.foundation.push.didi.util.IdleWorker
import com.didi.sdk.foundation.push.messagecenter.MessageCenterConfig
import com.peltelin.driver.AppPush
import com.peltelin.driver.AppTestState
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PushServiceTest {

    class ConnService : Service() {
        override fun onBind(intent: Intent?): IBinder? = null
    }

    @Before
    fun setUp() {
        AppTestState.rebind()
    }

    @Test
    fun idleWorkerRunsItsTaskOnceOnIdleAndNotAgainAfterTheBackupTime() {
        var runs = 0
        val worker = IdleWorker(object : IdleWorker.Task {
            override fun execute() {
                runs++
            }
        }, 1000)
        worker.start()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Thread.sleep(100)
        assertEquals(1, runs)

        worker.start()
        worker.stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Thread.sleep(100)
        assertEquals(1, runs)
    }

    @Test
    fun connectionStateShowsForegroundNotificationAndBroadcastsIt() {
        AppPush.startLoggedIn()
        val app = RuntimeEnvironment.getApplication()
        val actions = mutableListOf<String?>()
        val filter = IntentFilter(PushConstants.ACTION_PUSH_CONNECTED).apply { addAction(PushConstants.ACTION_LINK_STATE_OFFLINE) }
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                actions += intent?.action
            }
        }, filter)
        val service = Robolectric.buildService(ConnService::class.java).create().get()

        PushConnStateNotification().show(-1, service)
        assertEquals(app.getString(R.string.push_notification_connected_content),
            shadowOf(shadowOf(service).lastForegroundNotification).contentText)
        assertEquals(PushConnStateNotification.notificationId, shadowOf(service).lastForegroundNotificationId)

        AppPush.logout()
        PushConnStateNotification().show(1, service)
        assertEquals(app.getString(R.string.push_notification_connecting_content),
            shadowOf(shadowOf(service).lastForegroundNotification).contentText)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(PushConstants.ACTION_PUSH_CONNECTED, PushConstants.ACTION_LINK_STATE_OFFLINE), actions)
    }

    @Test
    fun messageCenterReportsCityZeroAsEmpty() {
        PushParams.cityId = "0"
        assertEquals("", MessageCenterConfig().cityId)
        PushParams.cityId = "1"
        assertEquals("1", MessageCenterConfig().cityId)
    }
}
