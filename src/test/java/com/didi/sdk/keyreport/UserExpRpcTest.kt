package com.didi.sdk.keyreport

import android.app.Application
import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didi.sdk.keyreport.userexp.UserExpCarCircleServiceLocator
import com.didi.sdk.keyreport.userexp.UserExpCommentServiceLocator
import com.didi.sdk.keyreport.userexp.UserParticipationServiceLocator
import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.RpcServiceFactory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UserExpRpcTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val results = LinkedBlockingQueue<Any>()

    private fun <T> callback() = object : RpcService.Callback<T> {
        override fun onSuccess(result: T) { results.put(result as Any) }
        override fun onFailure(e: IOException) { results.put(e) }
    }

    private fun next() = results.poll(5, TimeUnit.SECONDS)

    @Before
    fun setUp() {
        server.start()
        RpcServiceFactory.setHost(server.url("/").toString())
    }

    @After
    fun tearDown() {
        RpcServiceFactory.setHost(null)
        server.shutdown()
    }

    private fun answer(path: String): String {
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals(path, request.path)
        return request.body.readUtf8()
    }

    @Test
    fun eachCallGoesToItsPathAndTheAnswersAreRead() {
        listOf("""{"eventId":"e7","usefulCount":5,"uselessCount":1,"myVote":1}""",
            """{"total":1,"comments":[{"commentId":"c1","content":"ok"}]}""", """{"pageSize":20,"maxLength":140}""",
            """{"greatCount":3}""", "{}", """{"commentId":"c2"}""").forEach { server.enqueue(MockResponse().setBody(it)) }
        UserParticipationServiceLocator.instance().getUserParticipationServiceLocator(app)
            .fetchEventVoteDetail(hashMapOf("event_id" to "e7"), callback<EventVoteDetail>())
        assertEquals(5, (next() as EventVoteDetail).usefulCount)
        assertTrue(answer("/fetchEventVoteDetail").contains("\"event_id\":\"e7\""))

        val comments = UserExpCommentServiceLocator.instance().getCommentServiceLocator(app)
        comments.fetchCommentList(hashMapOf("page" to 1), callback<ExpCommentResult>())
        assertEquals("ok", (next() as ExpCommentResult).comments!![0].content)
        answer("/fetchCommentList")
        comments.fetchCommentConfig(hashMapOf(), callback<ExpCommentConfig>())
        assertEquals(140, (next() as ExpCommentConfig).maxLength)
        answer("/fetchCommentConfig")

        val carCircle = UserExpCarCircleServiceLocator.instance().getCarCircleServiceLocator(app)
        carCircle.addExpGreat(ExpGreatRequest("x1"), callback())
        assertEquals(3, (next() as ExpPostCommentEntry).greatCount)
        assertEquals("""{"expId":"x1"}""", answer("/addExpGreat"))
        carCircle.delExpGreat(ExpGreatRequest("x1"), callback())
        next()
        answer("/delExpGreat")
        carCircle.postExpComment(ExpPostCommentRequest("x1", "nice"), callback())
        assertEquals("c2", (next() as ExpPostCommentEntry).commentId)
        assertEquals("""{"expId":"x1","content":"nice"}""", answer("/postExpComment"))
    }

    @Test
    fun aReplyThatIsNotJsonIsAFailure() {
        server.enqueue(MockResponse().setBody("<html>busy</html>"))
        UserParticipationServiceLocator.instance().getUserParticipationServiceLocator(app)
            .fetchEventVoteDetail(hashMapOf("event_id" to "e7"), callback<EventVoteDetail>())
        assertTrue(next() is IOException)
    }
}
