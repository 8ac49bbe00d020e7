/*
 * Starts the AppsFlyer SDK for this process and stops it again. start() runs its body through a
 * coalescer, initialises the SDK on first use, applies the current consent, then turns the SDK's
 * start callback into a suspending result bounded by a timeout. The outcome updates shared
 * volatile flags: success marks the process as started, most failures mark it abandoned so later
 * start() calls return early, and a timeout sets neither, so a later call tries again. stop()
 * cancels any running start, clears the started flag and stops the SDK, locking this instance so
 * its flag updates stay ordered with the success path.
 */
package com.selrinix.appsflyer.starter

import android.app.Activity
import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.selrinix.appsflyer.consent.AppsFlyerConsentApplier
import com.selrinix.appsflyer.conversion.AppsFlyerConversionListenerFactory
import com.selrinix.appsflyer.logging.AppsFlyerConfigException
import com.selrinix.appsflyer.logging.AppsFlyerLogHelper
import com.selrinix.appsflyer.logging.AppsFlyerNetworkException
import com.selrinix.appsflyer.logging.AppsFlyerServerRejectionException
import com.selrinix.appsflyer.logging.AppsFlyerTimeoutException
import com.selrinix.appsflyer.logging.AppsFlyerUnrecognisedException
import com.selrinix.appsflyer.logging.logError
import com.selrinix.appsflyer.logging.logInfo
import com.selrinix.appsflyer.logging.logWarning
import com.selrinix.appsflyer.logging.redactQuery
import com.selrinix.appsflyer.logging.redactedLength
import com.selrinix.appsflyer.model.AlreadyStarted
import com.selrinix.appsflyer.model.AppsFlyerErrorCode
import com.selrinix.appsflyer.model.GiveUp
import com.selrinix.utils.concurrency.coalescer.CoalescerScope
import com.selrinix.utils.concurrency.coalescer.DefaultSingleFlightCoalescer
import dagger.Lazy
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class AppsFlyerStarter(
    private val context: Context,
    internal val appsFlyerLib: Lazy<AppsFlyerLib>,
    private val consentApplier: AppsFlyerConsentApplier,
    private val conversionListenerFactory: AppsFlyerConversionListenerFactory,
    private val startPolicy: StarterConfig,
    private val startLogger: AppsFlyerLogHelper,
    coalescerFactory: CoalescerScope
) {
    /**
     * start() runs its body through this coalescer on the shared scope, and the Job of that body
     * is what stop() cancels.
     */
    private val coalescer = DefaultSingleFlightCoalescer<Unit>(coalescerFactory.sharedScope)
    /**
     * Read through the dagger Lazy on every access, so the SDK instance is not obtained until
     * first needed.
     */
    private val lib: AppsFlyerLib
        get() = appsFlyerLib.get()
    
    /**
     * Set after the first init() and never cleared, so init() runs once per process.
     */
    @Volatile private var initialised = false
    
    /**
     * True after a success, or after an EVENT_TIMEOUT reply, while the start job was still active;
     * stop() clears it.
     */
    @Volatile private var started = false
    
    /**
     * Set when a failure leads to GiveUp; nothing in this class clears it, so later start() calls
     * return early.
     */
    @Volatile private var startAbandoned = false

    /**
     * Holds the running start body's Job so stop() can cancel it; cleared in start()'s finally
     * block and by stop().
     */
    @Volatile
    private var startJob: Job? = null

    /**
     * Guards against two stop() calls both calling into the SDK; it is also read by the consent
     * callback registered in initialiseIfNeeded.
     */
    @Volatile private var stopping = false

    /**
     * The result of one start attempt, with the listener's callbacks mapped to Success or Failure
     * and no callback within the policy timeout mapped to TimedOut.
     */
    sealed interface StartOutcome {

        data object Success : StartOutcome

        data object TimedOut : StartOutcome

        data class Failure(
            val code: Int,
            val description: String
        ) : StartOutcome
    }

    /**
     * stop() chooses this under the lock and acts on it after the lock is released, so the SDK
     * call is not made while holding the lock.
     */
    enum class StopDecision {
        NeverInitialised,
        AlreadyInProgress,
        ShouldStop
    }

    suspend fun start(devKey: String, activityRef: WeakReference<Activity>) {
        try {
            coalescer.run {
                this.startJob = coroutineContext[Job]
                try {
                    startLogger.logInfo { "start() requested — devKey=${redactedLength(devKey)}, initialised=${this@AppsFlyerStarter.initialised}, hasStarted=${this@AppsFlyerStarter.started}" }
                    if (this.started) {
                        startLogger.logInfo { "start() skipped — already started successfully in this process" }
                        return@run
                    }
                    if (this.startAbandoned) {
                        startLogger.logInfo { "start() skipped — an earlier attempt failed, so this process will not try again" }
                        return@run
                    }
                    initialiseIfNeeded(devKey)
                    attemptStart(devKey, activityRef)
                } finally {
                    this.startJob = null
                }
            }
        } catch (e: CancellationException) {
            // Rethrows if the caller itself was cancelled; otherwise only the start was cancelled by stop().
            coroutineContext.ensureActive()
            startLogger.logInfo { "start() cancelled — stop() was requested while the start was still in progress" }
        }
    }

    private suspend fun initialiseIfNeeded(devKey: String) {
        if (!this.initialised) {
            startLogger.logInfo { "init() — first call in this process" }
            val lib = lib
            lib.setDebugLog(false)
            lib.init(devKey, conversionListenerFactory.create(), context)
            this.initialised = true
        }
        // Applies the consent value current at this moment on every start() call, not only on the
        // first init.
        consentApplier.applyConsent(consentApplier.consentPort.consentFlow().value)
        consentApplier.onApplied {
            // If a stop() is running when consent finishes applying, the SDK is stopped again so
            // it does not end up running after the stop.
            if (this.stopping) {
                startLogger.logWarning { "consent withdrawn while start() was in progress — stopping AppsFlyer" }
                lib.stop(true, context)
            }
        }
    }

    private suspend fun attemptStart(devKey: String, activityRef: WeakReference<Activity>) {
        // The SDK's stopped state outlasts restarts, so it is cleared with stop(false) before
        // starting; otherwise the start below would run against a stopped SDK.
        if (lib.isStopped()) {
            startLogger.logWarning { "stop flag cleared before start() — the SDK was stopped, and that state survives restarts" }
            lib.stop(false, context)
        }
        val outcome = withTimeoutOrNull(startPolicy.timeout) {
            suspendCancellableCoroutine<StartOutcome> { continuation ->
                // Cleared once used, so the continuation is resumed at most once.
                val cont = AtomicReference<CancellableContinuation<StartOutcome>?>(continuation)
                // On timeout or on cancellation from stop(), the reference is cleared, so a late
                // onSuccess or onError finds null and resumes nothing.
                continuation.invokeOnCancellation {
                    cont.getAndSet(null)
                }
                // Uses the activity only while it is still reachable, not finishing and not
                // destroyed; in any other case it falls back to the injected context.
                val startCtx = activityRef.get()
                    ?.takeIf { !it.isFinishing && !it.isDestroyed }
                    ?: context
                startLogger.logInfo { "start() invoked — devKey=${redactedLength(devKey)}, contextType=${startCtx::class.java.simpleName}" }
                lib.start(startCtx, devKey, object : AppsFlyerRequestListener {
                        override fun onSuccess() {
                            cont.getAndSet(null)?.resume(StartOutcome.Success)
                        }

                        override fun onError(code: Int, description: String) {
                            cont.getAndSet(null)
                                ?.resume(StartOutcome.Failure(code, description))
                        }
                    })
            }
        } ?: StartOutcome.TimedOut
        when (outcome) {
            is StartOutcome.Success -> {
                val job = coroutineContext[Job]
                // This takes the same lock as stop(). If stop() cancelled the job after the
                // callback arrived, isActive is false here and started stays false, so stop()
                // cannot be undone by a late success.
                val shouldMarkStarted = synchronized(this) {
                    if (job != null && job.isActive) {
                        started = true
                        true
                    } else {
                        false
                    }
                }
                if (shouldMarkStarted) {
                    startLogger.logInfo { "✅ start() SUCCESS — request accepted by AppsFlyer" }
                }
            }

            is StartOutcome.TimedOut -> {
                // No flag is set here, so a later start() call will attempt the start again.
                startLogger.logError(AppsFlyerTimeoutException("start() produced no callback within ${startPolicy.timeout} — treating it as a failure", cause = null))
            }

            is StartOutcome.Failure -> {
                val code = outcome.code
                val description = redactQuery(outcome.description)
                val message = "AppsFlyer start() failed — code=$code, '$description'"
                // Only chooses the log level and the exception type; whether to retry is decided
                // separately below. EVENT_TIMEOUT and TRACKING_STOPPED are logged as info, not as
                // errors.
                when (AppsFlyerErrorCode.fromCode(code)) {
                    AppsFlyerErrorCode.NO_DEV_KEY -> startLogger.logError(AppsFlyerConfigException(message))
                    AppsFlyerErrorCode.EVENT_TIMEOUT, AppsFlyerErrorCode.TRACKING_STOPPED -> {
                        startLogger.logInfo { "start() skipped by SDK — code=$code, '$description'" }
                    }

                    AppsFlyerErrorCode.NETWORK -> startLogger.logError(AppsFlyerNetworkException(message, cause = null))
                    AppsFlyerErrorCode.STATUS_FAILURE -> startLogger.logError(AppsFlyerServerRejectionException(message, cause = null))
                    AppsFlyerErrorCode.UNRECOGNISED -> startLogger.logError(AppsFlyerUnrecognisedException(message, cause = null))
                }
                val decision = when (AppsFlyerErrorCode.fromCode(outcome.code)) {
                    // An EVENT_TIMEOUT reply is treated as if the SDK were already running, so it
                    // marks the process started instead of abandoning it.
                    AppsFlyerErrorCode.EVENT_TIMEOUT -> AlreadyStarted.instance
                    AppsFlyerErrorCode.TRACKING_STOPPED -> GiveUp("the SDK is stopped")
                    AppsFlyerErrorCode.NO_DEV_KEY -> GiveUp("no dev key is configured")
                    AppsFlyerErrorCode.NETWORK,
                    AppsFlyerErrorCode.STATUS_FAILURE,
                    AppsFlyerErrorCode.UNRECOGNISED -> GiveUp("the SDK cannot start again after a failed start")
                }
                when (decision) {
                    AlreadyStarted.instance -> {
                        // The same job-active check under the lock as on success, so a start
                        // cancelled by stop() is not recorded as started.
                        val job = coroutineContext[Job]
                        synchronized(this) {
                            if (job != null && job.isActive) {
                                started = true
                            }
                        }
                    }

                    is GiveUp -> {
                        startAbandoned = true
                        startLogger.logInfo { "start() abandoned for this process — code=${outcome.code}, ${decision.reason}" }
                    }
                }
            }
        }
    }

    fun stop() {
        val decision = synchronized(this) {
            // The cancelled start body surfaces in start()'s catch block, where only the start is
            // treated as cancelled as long as the caller is still active.
            startJob?.cancel(CancellationException("AppsFlyer was stopped"))
            startJob = null
            // Clearing this lets a later start() run again, unless startAbandoned is already set.
            started = false
            when {
                // Only stop an SDK that has been initialised in this process.
                !initialised -> StopDecision.NeverInitialised
                stopping -> StopDecision.AlreadyInProgress
                else -> {
                    // Set while still holding the lock, so any stop() that arrives before the
                    // finally block below gets AlreadyInProgress.
                    stopping = true
                    StopDecision.ShouldStop
                }
            }
        }
        when (decision) {
            StopDecision.NeverInitialised -> startLogger.logInfo { "stop() requested but the SDK was never initialised — no-op" }
            StopDecision.AlreadyInProgress ->
                startLogger.logInfo { "stop() requested but another stop() is already applying it to the SDK — no-op" }
            StopDecision.ShouldStop -> {
                try {
                    startLogger.logWarning { "stop() requested — isStopped(before)=${lib.isStopped()}" }
                    // true = stopped.
                    lib.stop(true, context)
                    startLogger.logWarning { "stop() applied — isStopped(after)=${lib.isStopped()}" }
                } finally {
                    // Reset in finally, so a throwing lib.stop() does not leave every later stop()
                    // stuck at AlreadyInProgress.
                    synchronized(this) { stopping = false }
                }
            }
        }
    }
}
