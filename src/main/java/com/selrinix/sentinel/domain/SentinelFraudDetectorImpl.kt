/*
 * Decides whether a fraud check can run and, if so, posts device data points to the fraud-check
 * service. Auth cookies and a geolocation are both required, and the check stops with null if
 * either is missing. An integrity mode is chosen for the trigger, then postCheck builds the input
 * and posts it together with the cookies and the client session id. When a successful result
 * reports a missing integrity token, the check is posted again exactly once with the resolver's
 * default mode. initialize only warms up the lazily provided integrity checker. fraudCheck moves
 * its work onto the I/O dispatcher.
 */
package com.selrinix.sentinel.domain

import com.selrinix.geolocation.api.Geolocation
import com.selrinix.logging.Logger
import com.selrinix.network.helpers.OkHttpCookieManager
import com.selrinix.sentinel.domain.integrity.IntegrityChecker
import com.selrinix.sentinel.domain.integrity.model.IntegrityCheckMode
import com.selrinix.sentinel.domain.integrity.resolver.IntegrityModeResolver
import com.selrinix.sentinel.domain.models.FraudCheckResult
import com.selrinix.sentinel.domain.models.FraudCheckTrigger
import com.selrinix.sentinel.domain.usecase.BuildFraudCheckInputUseCase
import com.selrinix.sentinel.domain.usecase.FetchGeolocationUseCase
import com.selrinix.sentinel.domain.usecase.PostFraudCheckDataPointsUseCase
import com.selrinix.utils.concurrency.DispatcherProvider
import dagger.Lazy
import kotlinx.coroutines.withContext
import okhttp3.Cookie

@Suppress("LongParameterList")
public class SentinelFraudDetectorImpl(
    private val cookieManager: OkHttpCookieManager,
    private val fetchGeolocation: FetchGeolocationUseCase,
    private val buildFraudCheckInput: BuildFraudCheckInputUseCase,
    private val postFraudCheckDataPoints: PostFraudCheckDataPointsUseCase,
    private val integrityModeResolver: IntegrityModeResolver,
    private val playIntegrityTokenProvider: Lazy<IntegrityChecker>,
    private val dispatcherProvider: DispatcherProvider,
) : SentinelFraudDetector {

    private companion object {
        private const val TAG = "\uD83D\uDD10 SentinelFraudDetectorImpl"
    }

    override suspend fun initialize() {
        Logger.info(TAG, "Warming up Standard integrity provider")
        // Dagger's Lazy creates the checker on the first get() and returns that same instance on
        // later calls, so warming it here avoids that setup cost during a check.
        playIntegrityTokenProvider.get().refresh()
    }

    override suspend fun fraudCheck(
        clientSessionId: String,
        trigger: FraudCheckTrigger,
        skipTokenCheck: Boolean,
    ): FraudCheckResult? = withContext(dispatcherProvider.ioDispatcher) {
        // Everything in the pipeline, including the cookie read, the geolocation fetch and the
        // network post, runs on the I/O dispatcher.
        fraudCheckPipeline(clientSessionId, trigger, skipTokenCheck)
    }

    internal suspend fun executePipeline(
        clientSessionId: String,
        trigger: FraudCheckTrigger,
        skipTokenCheck: Boolean,
    ): FraudCheckResult? {
        // Both a null list and an empty list stop the check before any geolocation or network work
        // starts.
        val authCookies = cookieManager.getAuthCookies()

        if (authCookies.isNullOrEmpty()) {
            Logger.info(TAG, "Fraud check aborted - no auth cookies present")
            return null
        }

        // On Failure the return exits executePipeline itself with null, not just the when
        // expression.
        val geolocation = when (val result = fetchGeolocation.invoke()) {
            is FetchGeolocationUseCase.Result.Success -> result.geolocation
            FetchGeolocationUseCase.Result.Failure -> return null
        }

        Logger.info(
            TAG,
            "Starting fraud check - accuracy: ${geolocation.accuracy}, isMocked: ${geolocation.isMocked}, trigger: $trigger, skipTokenCheck: $skipTokenCheck",
        )

        val integrityMode = integrityModeResolver.resolveMode(trigger)
        // postCheck takes a nullable mode, so whatever the resolver returns for this trigger is
        // passed through unchanged.
        val result = postCheck(authCookies, geolocation, integrityMode, trigger, clientSessionId, skipTokenCheck)

        // When the backend reports a missing integrity token, re-post once with the default integrity mode.
        val errors = (result as? FraudCheckResult.SuccessfulCheck)?.errors.orEmpty()
        // Only a SuccessfulCheck can trigger the re-post, because a failed or null result maps to
        // an empty error list.
        if (errors.contains(FraudCheckResult.ErrorType.MISSING_ANDROID_INTEGRITY_TOKEN)) {
            Logger.info(
                TAG,
                "Backend requested an integrity token with skip mode $skipTokenCheck - re-posting once with a fresh token",
            )

            // The cookies and the geolocation from the first attempt are reused, so location is
            // fetched only once per check.
            val defaultMode = integrityModeResolver.getDefaultMode()
            // The second result is returned as it is, even if it reports the same error again, so
            // at most two posts happen.
            return postCheck(authCookies, geolocation, defaultMode, trigger, clientSessionId, skipTokenCheck)
        }

        return result
    }

    @Suppress("LongParameterList")
    private suspend fun postCheck(
        authCookies: List<Cookie>,
        geolocation: Geolocation,
        integrityMode: IntegrityCheckMode?,
        trigger: FraudCheckTrigger,
        clientSessionId: String,
        skipTokenCheck: Boolean,
    ): FraudCheckResult? {
        // The input is rebuilt for every post, so the re-post carries data built for the default
        // mode rather than the first mode.
        val input = buildFraudCheckInput.invoke(
            geolocation = geolocation,
            mode = integrityMode,
            trigger = trigger,
            skipTokenCheck = skipTokenCheck,
        )

        Logger.info(TAG, "Sending data points to Sentinel API")
        // The trigger's analyticsName is sent along with the cookies, the input and the session
        // id.
        return postFraudCheckDataPoints.invoke(authCookies, input, clientSessionId, trigger.analyticsName)
    }
}
