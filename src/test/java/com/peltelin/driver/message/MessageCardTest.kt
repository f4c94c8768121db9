package com.peltelin.driver.message

import android.widget.FrameLayout
import com.didi.sdk.business.core.msg.api.config.ICardFactory
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg
import com.peltelin.driver.message.holder.ImageHolder
import com.peltelin.driver.message.holder.ServiceNoticeHolder
import com.peltelin.driver.message.holder.SpeakerHolder
import com.peltelin.driver.message.holder.TextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessageCardTest {

    private val callBack = object : ICardFactory.ViewHolderCallBack {
        override fun updateMsgCount(msgCount: UnReadMsgCountChangedMsg) {}
    }

    @Test
    fun eachViewTypeGetsItsCardInflatedForTheList() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val holders = (0..3).map { HHCardFactory().createCard(parent, it, callBack)!! }
        assertEquals(listOf(TextHolder::class, SpeakerHolder::class, ImageHolder::class, ServiceNoticeHolder::class),
            holders.map { it::class })
        holders.forEach { assertNull(it.itemView.parent) }
        assertSame(callBack, (holders[0] as TextHolder).callBack)
        assertNull(HHCardFactory().createCard(parent, 4, callBack))
    }
}
