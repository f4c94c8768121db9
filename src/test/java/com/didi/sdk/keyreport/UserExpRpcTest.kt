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

    @Test
    fun voteDetailIsFetchedFromTheServerAndParsed() {
        server.enqueue(MockResponse().setBody("{}"))
        UserParticipationServiceLocator.instance().getUserParticipationServiceLocator(app)
            .fetchEventVoteDetail(hashMapOf("event_id" to "e7"), callback<EventVoteDetail>())
        assertTrue(next() is EventVoteDetail)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertTrue(request.body.readUtf8().contains("\"event_id\":\"e7\""))
    }

    @Test
    fun commentListAndConfigReachTheirCallbacks() {
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setBody("{}"))
        val repository = UserExpCommentServiceLocator.instance().getCommentServiceLocator(app)
        repository.fetchCommentList(hashMapOf("page" to 1), callback<ExpCommentResult>())
        assertTrue(next() is ExpCommentResult)
        repository.fetchCommentConfig(hashMapOf(), callback<ExpCommentConfig>())
        assertTrue(next() is ExpCommentConfig)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun carCircleLikesAndCommentsGetTheEntryOrTheFailure() {
        val repository = UserExpCarCircleServiceLocator.instance().getCarCircleServiceLocator(app)
        server.enqueue(MockResponse().setBody("{}"))
        repository.addExpGreat(ExpGreatRequest(), callback())
        assertTrue(next() is ExpPostCommentEntry)
        server.enqueue(MockResponse().setBody("{}"))
        repository.postExpComment(ExpPostCommentRequest(), callback())
        assertTrue(next() is ExpPostCommentEntry)
        server.enqueue(MockResponse().setResponseCode(500))
        repository.delExpGreat(ExpGreatRequest(), callback())
        assertTrue(next() is IOException)
    }
}
