/*
 * Requests classic Play Integrity tokens, with one coalescer per trigger. request fetches or
 * creates that trigger's coalescer in a concurrent map, then runs requestOnce on the IO
 * dispatcher. requestOnce builds a token request whose nonce is the labeler's label for the
 * trigger, awaits the task and wraps the token in Success. Any failure other than cancellation is
 * logged and becomes Failed.
 */
package com.selrinix.sentinel.domain.integrity.source

import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.selrinix.logging.Logger3
import com.selrinix.sentinel.domain.integrity.model.IntegrityResult
import com.selrinix.sentinel.domain.integrity.util.FraudTriggerLabeler
import com.selrinix.sentinel.domain.models.FraudCheckTrigger
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.coalescer.CoalescerScope
import com.selrinix.utils.concurrency.coalescer.DefaultSingleFlightCoalescer
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

private const val TAG = "\uD83D\uDD10 ClassicIntegrityTokenSource"

class ClassicIntegrityTokenSource(
    private val dispatcherProvider: DispatcherProvider,
    private val integrityManager: IntegrityManager,
    private val requestHashGenerator: FraudTriggerLabeler,
    coalescerFactory: CoalescerScope,
) {
    private val coalescer = DefaultSingleFlightCoalescer<IntegrityResult>(coalescerFactory.sharedScope)
    private val sharedScope = coalescerFactory.sharedScope
    /**
     * Entries are created lazily by computeIfAbsent and never removed, so the map holds at most
     * one coalescer per trigger value, all on the shared scope.
     */
    private val triggerCoalescers =
        ConcurrentHashMap<FraudCheckTrigger, DefaultSingleFlightCoalescer<IntegrityResult>>()

    suspend fun request(
        trigger: FraudCheckTrigger
    ): IntegrityResult = triggerCoalescers.computeIfAbsent(trigger) {
        DefaultSingleFlightCoalescer(sharedScope)
    }.run {
        // The request is built and its task awaited on the IO dispatcher, whatever dispatcher the
        // caller is on.
        withContext(dispatcherProvider.ioDispatcher) {
            requestOnce(trigger)
        }
    }

    private suspend fun requestOnce(trigger: FraudCheckTrigger): IntegrityResult {
        return try {
            Logger3.w(4, TAG, "Classic integrity token request started (trigger=$trigger)")

            val request =
                IntegrityTokenRequest.builder()
                    .setNonce(requestHashGenerator.toLabel(trigger))
                    .setCloudProjectNumber(123038352108) // Google Cloud project number
                    .build()

            val task = integrityManager.requestIntegrityToken(request)

            // await suspends until the task finishes and throws if the task failed, which sends
            // the error to the generic catch below.
            val token = task.await().token()

            Logger3.w(4, TAG, "Classic integrity token request completed (trigger=$trigger)")

            IntegrityResult.Success(token)
        } catch (c: CancellationException) {

            /**
             * CancellationException must propagate so coroutines cancel correctly.
             * Rethrow to preserve structured concurrency & cancellation semantics.
             */
            throw c
        } catch (e: Exception) {
            // The cancellation clause sits above this one because CancellationException is itself
            // an Exception. In the reverse order, cancellation would be swallowed and turned into
            // Failed.
            Logger3.e(4, TAG, Exception("Classic token request failed", e))
            IntegrityResult.Failed
        }
    }

}
