/*
 * Periodically sends cached events to the tracking repository on a background IO scope.
 * startSending launches one looping coroutine that waits intervalMs, then reads the cache and
 * sends it. stop cancels every child of the scope and forgets the job. The cache is cleared after
 * a successful send, or after a failed one once the batch reached eventsLimit. Errors are logged,
 * but cancellation is rethrown.
 */
package social.core.presentation.helpers.events

import android.util.Log
import com.selrinix.logging.Logger3
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import social.core.domain.usecases.events.EventsTrackingUseCase
import social.core.helpers.onError
import social.core.helpers.onSuccess

class EventSender(
    private val eventCacheManager: EventCacheManager,
    private val eventsTrackingUseCase: EventsTrackingUseCase,
    customCoroutineScopeProvider: CoroutineScopeProvider,
) {
    private var sendingJob: Job? = null
    private val coroutineScope =
        customCoroutineScopeProvider.ioScope +
            ExceptionHandler()

    @Synchronized
    fun startSending(
        eventsLimit: Int,
        intervalMs: Long,
    ) {
        // A call while the loop is running is ignored, so later eventsLimit and intervalMs values
        // apply only after stop.
        if (sendingJob?.isActive == true) return
        sendingJob =
            coroutineScope.launch {
                while (isActive) {
                    // The delay comes first, so the first send happens one interval after start.
                    delay(intervalMs)
                    sendEvents(eventsLimit)
                }
            }
    }

    @Synchronized
    fun stop() {
        coroutineScope.coroutineContext.cancelChildren()
        sendingJob = null
    }

    internal suspend fun sendEvents(eventsLimit: Int) {
        try {
            val eventsList = eventCacheManager.getEventsToSend()
            if (eventsList.isEmpty()) return

            eventsTrackingUseCase.eventsTrackingRepository.sendEvents(eventsList)
                .onSuccess {
                    eventCacheManager.clearCache()
                }
                .onError { _, _, _ ->
                    if (eventsList.size >= eventsLimit) {
                        // A failed batch of at least eventsLimit events is dropped (limit 100 with
                        // 120 cached), while smaller batches stay cached for the next attempt.
                        eventCacheManager.clearCache()
                    }
                }
        } catch (exception: CancellationException) {
            // Rethrowing lets stop end the loop, because the generic catch below would otherwise
            // swallow the cancellation.
            throw exception
        } catch (exception: Exception) {
            Logger3.logException(
                priority = Log.INFO,
                tag = "EventSender",
                throwable = exception,
            )
        }
    }

    /**
     * Logs failures that escape coroutines launched in this scope.
     */
    private class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            Logger3.logException(
                priority = Log.INFO,
                tag = "EventSender",
                throwable = exception,
            )
        }
    }
}
