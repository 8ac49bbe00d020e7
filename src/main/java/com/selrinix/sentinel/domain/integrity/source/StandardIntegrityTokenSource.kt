package com.selrinix.sentinel.domain.integrity.source

import com.google.android.play.core.integrity.StandardIntegrityException
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest
import com.selrinix.logging.Logger
import com.selrinix.sentinel.domain.integrity.model.IntegrityResult
import com.selrinix.sentinel.domain.integrity.util.FraudCheckRateLimiter
import com.selrinix.sentinel.domain.integrity.util.FraudTriggerLabeler
import com.selrinix.sentinel.domain.models.FraudCheckTrigger
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.coalescer.CoalescerScope
import com.selrinix.utils.concurrency.coalescer.DefaultSingleFlightCoalescer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Play Integrity Standard API token source.
 *
 * Uses a two-step preparation/request flow:
 * Prepare provider once at startup (warm-up), then request tokens on demand,
 * with one re-prepare retry on invalid provider state.
 */
class StandardIntegrityTokenSource(
    private val dispatcherProvider: DispatcherProvider,
    private val standardIntegrityManager: StandardIntegrityManager,
    private val requestHashGenerator: FraudTriggerLabeler,
    private val prepareRateLimiter: FraudCheckRateLimiter,
    coalescerFactory: CoalescerScope,
) {
    private val requestCoalescer = DefaultSingleFlightCoalescer<IntegrityResult>(coalescerFactory.sharedScope)
    private val coalescerScope = coalescerFactory.sharedScope
    private val requestCoalescers =
        ConcurrentHashMap<FraudCheckTrigger, DefaultSingleFlightCoalescer<IntegrityResult>>()
    private val providerCoalescer =
        DefaultSingleFlightCoalescer<StandardIntegrityTokenProvider>(coalescerFactory.sharedScope)

    private val providerRef = AtomicReference<StandardIntegrityTokenProvider?>(null)

    /**
     * Prepares a [StandardIntegrityTokenProvider] by calling [StandardIntegrityManager.prepareIntegrityToken].
     *
     * Throws [IllegalStateException] when the prepare rate limit has been reached.
     * Called during warm-up and again after an invalid provider has been discarded.
     */
    private suspend fun prepareProvider(): StandardIntegrityTokenProvider {
        // Each prepare spends one limiter permit, including those triggered by -19 retries; when
        // none is left the thrown IllegalStateException becomes Failed for requests and a logged
        // error for warm-up.
        check(prepareRateLimiter.tryAcquire()) {
            "Play Integrity prepare rate limit reached"
        }
        Logger.logWarn(4, TAG, "Preparing token provider")
        val request =
            StandardIntegrityManager.PrepareIntegrityTokenRequest
                .builder()
                .setCloudProjectNumber(123038352108L)
                .build()
        return standardIntegrityManager
            .prepareIntegrityToken(request)
            .await()
    }

    /**
     * Per-call result: token or [IntegrityResult.Failed].
     * Cancellation propagates. When the provider is reported invalid (error code -19),
     * discards the cached [StandardIntegrityTokenProvider], re-prepares once,
     * and retries.
     */
    private suspend fun requestOnce(trigger: FraudCheckTrigger): IntegrityResult {
        // Kept outside the try so the catch knows which provider failed; it stays null when
        // preparing itself threw, and then nothing is cleared before the retry.
        var initialProvider: StandardIntegrityTokenProvider? = null
        try {
            Logger.logWarn(4, TAG, "Standard integrity token request started (trigger=$trigger)")
            val provider = ensureProvider()
            initialProvider = provider
            val token = requestToken(provider, trigger)
            return IntegrityResult.Success(token)
        } catch (e: CancellationException) {
            // Rethrown before the generic catch so cancellation is never turned into Failed or
            // mistaken for a retryable error.
            throw e
        } catch (e: Exception) {
            // -19: the token provider is invalid and has to be prepared again
            if (e is StandardIntegrityException && e.errorCode == -19) {
                Logger.logDebug(TAG, "Provider reported INVALID - re-preparing once")
                initialProvider?.let { invalid ->
                    // Clear the cache only while it still holds the invalid provider
                    while (!providerRef.compareAndSet(invalid, null) && providerRef.get() === invalid) {
                        // spin
                    }
                }
            } else {
                Logger.logException(4, TAG, Exception("Standard token request failed", e))
                return IntegrityResult.Failed
            }
        }
        // Reached only after the -19 branch; every other failure has already returned Failed, so
        // there is at most one retry per call.
        return retryAfterReprepare(trigger)
    }

    /**
     * Returns the cached [StandardIntegrityTokenProvider], preparing one if necessary.
     *
     * Fast path: Returns [providerRef] value without locking.
     * Slow path: Prepares through [providerCoalescer], so concurrent callers share one preparation.
     */
    private suspend fun ensureProvider(): StandardIntegrityTokenProvider {
        providerRef.get()?.let { return it }
        return providerCoalescer.run {
            // Re-read inside the shared block because another caller may have stored a provider
            // between the fast-path check and this point.
            providerRef.get() ?: prepareProvider().also { providerRef.set(it) }
        }
    }

    suspend fun request(trigger: FraudCheckTrigger): IntegrityResult =
        requestCoalescers.computeIfAbsent(trigger) {
            DefaultSingleFlightCoalescer<IntegrityResult>(coalescerScope)
        }.run {
            withContext(dispatcherProvider.ioDispatcher) { requestOnce(trigger) }
        }

    /**
     * Requests a token from an already-prepared provider.
     *
     * @return The integrity token string.
     */
    private suspend fun requestToken(
        provider: StandardIntegrityTokenProvider,
        trigger: FraudCheckTrigger,
    ): String {
        Logger.logWarn(4, TAG, "Requesting Standard token from provider")
        val request =
            StandardIntegrityTokenRequest
                .builder()
                .setRequestHash(requestHashGenerator.toLabel(trigger))
                .build()
        return provider.request(request).await().token()
    }

    suspend fun warmUp() {
        withContext(dispatcherProvider.ioDispatcher) {
            Logger.logWarn(4, TAG, "Standard warm-up started")
            try {
                ensureProvider()
                Logger.logWarn(4, TAG, "Warm-up complete - token provider ready")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Swallowed on purpose: providerRef stays null, so the first request prepares
                // again through ensureProvider.
                Logger.logException(4, TAG, Exception("Warm-up failed - will retry lazily on first request", e))
            }
        }
    }

    /**
     * Obtains a provider again (preparing a new one if the cache was cleared) and retries the token
     * request once. Used after the provider was reported invalid.
     */
    private suspend fun retryAfterReprepare(trigger: FraudCheckTrigger): IntegrityResult =
        try {
            // If the earlier prepare failed or the cache was cleared, this prepares a new
            // provider, subject to the same rate limit.
            val provider = ensureProvider()
            val token = requestToken(provider, trigger)
            IntegrityResult.Success(token)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.logException(4, TAG, Exception("Standard re-prepare retry failed", e))
            IntegrityResult.Failed
        }

    companion object {
        private const val TAG = "\uD83D\uDD10 StandardIntegrityTokenSource"
    }
}
