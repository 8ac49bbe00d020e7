package com.selrinix.notificationcenter.features.pushEvents.data.repository

import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.ExceptionFailure
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.network.utils.UnknownFailure
import com.selrinix.notificationcenter.features.pushEvents.data.models.PushNotificationEventDto
import com.selrinix.notificationcenter.features.pushEvents.data.service.PushNotificationEventsService
import com.selrinix.utils.concurrency.DispatcherProvider
import java.io.IOException
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class PushNotificationEventsRepositoryImplTest {

    /** The virtual time of each call and the event it sent. */
    private val calls = mutableListOf<Pair<Long, PushNotificationEventDto>>()

    private suspend fun TestScope.publish(vararg answers: Outcome<Unit, Unit>) {
        val dispatcher = StandardTestDispatcher(testScheduler)
        var answered = 0
        val service = object : PushNotificationEventsService {
            override suspend fun trackPushNotificationEvent(event: PushNotificationEventDto): Outcome<Unit, Unit> {
                calls += testScheduler.currentTime to event
                return answers[answered++]
            }
        }
        PushNotificationEventsRepositoryImpl(service, DispatcherProvider(dispatcher, dispatcher, dispatcher))
            .publishEvent(timestamp = 1_700_000_000_000L, pushNotificationId = "push-9", deliveryToken = "token-3")
    }

    private fun callTimes() = calls.map { it.first }

    private fun http(code: Int) = ErrorResult<Unit>(ApiError(code, "status $code"))

    @Test
    fun aClickIsSentOnceWhenTheServerTakesIt() = runTest {
        publish(SuccessResult(Unit))

        assertEquals(listOf(0L to PushNotificationEventDto("push-9", "token-3", 1_700_000_000_000L, 1)), calls)
    }

    @Test
    fun transientStatusesAndNetworkFailuresAreRetriedTwiceAfterOneAndTwoSeconds() = runTest {
        publish(http(503), http(429), SuccessResult(Unit))
        assertEquals(listOf(0L, 1_000L, 3_000L), callTimes())

        calls.clear()
        val failure = ErrorResult<Unit>(ExceptionFailure(IOException("offline")))
        publish(failure, failure, failure, SuccessResult(Unit))
        assertEquals(listOf(3_000L, 4_000L, 6_000L), callTimes())

        calls.clear()
        publish(http(408), http(500), http(504), SuccessResult(Unit))
        assertEquals(listOf(6_000L, 7_000L, 9_000L), callTimes())
    }

    @Test
    fun otherStatusesAndUnknownFailuresEndAtOnce() = runTest {
        publish(http(400), SuccessResult(Unit))
        publish(http(404), SuccessResult(Unit))
        assertEquals(listOf(0L, 0L), callTimes())

        calls.clear()
        publish(ErrorResult(UnknownFailure("odd")), SuccessResult(Unit))
        assertEquals(listOf(0L), callTimes())
    }
}
