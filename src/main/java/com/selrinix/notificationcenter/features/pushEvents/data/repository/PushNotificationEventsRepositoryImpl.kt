/*
 * Sends a click event for a push notification to the backend, making at most three attempts on the
 * IO dispatcher. publishEvent builds one DTO tagged CLICKED and sends that same DTO on every
 * attempt. Each result is logged: success ends the call, and the kind of error decides whether to
 * wait and retry or to stop. Listed HTTP codes and network exceptions are retried with a linear
 * backoff. Other HTTP codes and unknown failures stop at once, and failures end only in a log
 * line.
 */
package com.selrinix.notificationcenter.features.pushEvents.data.repository

import android.util.Log
import com.selrinix.logging.Logger3
import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.ExceptionFailure
import com.selrinix.network.utils.SuccessResult
import com.selrinix.network.utils.UnknownFailure
import com.selrinix.notificationcenter.features.pushEvents.data.models.PushNotificationEventDto
import com.selrinix.notificationcenter.features.pushEvents.data.models.PushNotificationEventType
import com.selrinix.notificationcenter.features.pushEvents.data.service.PushNotificationEventsService
import com.selrinix.notificationcenter.features.pushEvents.domain.repository.PushEventsRepository
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PushNotificationEventsRepositoryImpl(
    private val service: PushNotificationEventsService,
    private val dispatcherProvider: DispatcherProvider,
) : PushEventsRepository {

    companion object {
        private const val TAG = "NotificationCenter"
        /**
         * These HTTP statuses count as transient (timeout, rate limit, server errors); any other
         * ApiError code stops the retries.
         */
        private val retryableStatusCodes = setOf(408, 429, 500, 502, 503, 504)
    }

    /**
     * timestamp goes into the DTO unchanged, so its unit is whatever the caller uses.
     */
    override suspend fun publishEvent(
        timestamp: Long,
        pushNotificationId: String,
        deliveryToken: String
    ) {
        // Built once before the loop, so every attempt sends an identical payload whose type is
        // always the CLICKED code 1.
        val event =
            PushNotificationEventDto(pushNotificationId, deliveryToken, timestamp, PushNotificationEventType.CLICKED.value)
        withContext(dispatcherProvider.ioDispatcher) {
            // attempt takes the values 0, 1 and 2, so there are never more than three service
            // calls. A retry happens only when no branch below returns.
            repeat(3) { attempt ->
                val response = service.trackPushNotificationEvent(event)
                when (response) {
                    is SuccessResult -> {
                        Logger3.logWarn(
                            Log.INFO,
                            TAG,
                            "Published push notification event ${event.type} for pushNotificationId: ${event.pushNotificationId}"
                        )
                        // Returns from withContext rather than from this iteration, so no further
                        // attempts run after a success.
                        return@withContext
                    }

                    is ErrorResult -> {
                        // Builds only a readable reason for the log line. The retry decision is
                        // made separately below from the same errorType.
                        val result = when (val errorType = response.errorType) {
                            is ApiError -> "HTTP ${errorType.code}"
                            is ExceptionFailure -> "network exception ${errorType.exception::class.java.simpleName}"
                            is UnknownFailure -> "unknown ${errorType.message.orEmpty()}"
                            else -> "unknown $errorType"
                        }
                        Logger3.logWarn(
                            Log.INFO,
                            TAG,
                            "Failed to publish push notification event ${event.type} for pushNotificationId: ${event.pushNotificationId}, reason: $result, attempt: $attempt"
                        )
                        when (val errorType = response.errorType) {
                            is ApiError -> {
                                // Non-transient codes such as 400 or 404 end the call right after
                                // logging, without retrying.
                                val isTransient = errorType.code in retryableStatusCodes
                                // There is no wait on attempt 2, because the loop ends anyway. A
                                // transient code at that point simply falls out of repeat.
                                if (isTransient && attempt < 2) {
                                    // Linear backoff: attempt 0 waits 1000 ms and attempt 1 waits
                                    // 2000 ms, so at most 3 s of waiting in total.
                                    val delayMillis = (1000L * (attempt + 1))
                                    delay(delayMillis.toDuration(DurationUnit.MILLISECONDS)) // backoff 1s, 2s
                                } else if (!isTransient) return@withContext
                            }
                            is ExceptionFailure -> {
                                // network exceptions are always retried
                                if (attempt < 2) {
                                    // Uses the same 1 s then 2 s schedule as for HTTP errors. On
                                    // attempt 2, return@repeat skips only the rest of this
                                    // iteration, which is also the end of the loop.
                                    val delayMillis = (1000L * (attempt + 1))
                                    delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
                                } else return@repeat
                            }
                            is UnknownFailure -> return@withContext
                        }
                    }
                }
            }
        }
    }
}
