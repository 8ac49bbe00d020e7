package com.selrinix.startup

import android.content.pm.ApplicationInfo
import android.os.Process
import android.os.SystemClock
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.l
import com.selrinix.contracts.SuspendingAction
import com.selrinix.logging.Logger3
import com.selrinix.startup.initializers.StartupPhase
import com.selrinix.startup.logging.AppInitializerLog
import com.selrinix.startup.logging.StartupInitializerException
import com.selrinix.startup.logging.StartupLogger
import com.selrinix.startup.logging.StartupStalledException
import com.selrinix.startup.runtime.FirstFrameNotifier
import com.selrinix.startup.runtime.StartupTimings
import com.selrinix.startup.trace.StartupTrace
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.SportsbookApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Provider
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds

/**
 * The default startup runner, exposed as [StartupCallback].
 *
 * The work is split into four phases, each a list of initializers:
 *   - **early**: launched concurrently at the start of [onAppReady].
 *   - **leading**: run synchronously on the calling thread, in list order.
 *   - **background**: launched in parallel after the leading phase completes.
 *   - **deferred**: launched on the main dispatcher once the first activity resumes.
 *
 * @param earlyInitializers Concurrent work launched at the start of [onAppReady].
 * @param leadingInitializers  Synchronous work run on the calling thread, in order.
 * @param backgroundInitializers Work launched in parallel after [leadingInitializers] completes.
 * @param deferredMainInitializers      Work launched on the main dispatcher once the first activity resumes.
 * @param scope Long-lived scope that owns every launched job for the life of the process.
 * @param dispatcherProvider Supplies the dispatcher used for main-thread work.
 * @param clock Source of timestamps for duration measurement.
 * @param firstFrameNotifier Signal that fires once the first activity resumes.
 * @param logger Reports phase transitions and per-initializer outcomes.
 *
 */
class ApplicationInitializerImpl
    constructor(
        internal val earlyInitializers: List<@JvmSuppressWildcards Provider<SuspendingAction>>,
        internal val leadingInitializers: List<@JvmSuppressWildcards Provider<SuspendingAction>>,
        private val backgroundInitializers: List<@JvmSuppressWildcards Provider<SuspendingAction>>,
        private val deferredMainInitializers: List<@JvmSuppressWildcards Provider<SuspendingAction>>,
        internal val scope: CoroutineScope,
        private val dispatcherProvider: DispatcherProvider,
        private val clock: l,
        private val firstFrameNotifier: FirstFrameNotifier,
        private val logger: StartupLogger,
    ) : StartupCallback {
        // Startup runs at most once per process; later calls are ignored.
        private val started = AtomicBoolean(false)
        private val timeline = StartupTimings()

        override fun onAppReady(application: SportsbookApplication) {
            // compareAndSet makes a concurrent or repeated call lose the race and return, so the
            // phases are never launched twice.
            if (!started.compareAndSet(false, true)) {
                AppInitializerLog.logWarning("initialize() ignored - startup already ran in this process")
                return
            }

            // Trace sections are only emitted for debuggable builds.
            StartupTrace.tracingEnabled =
                (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

            AppInitializerLog.logInfo(
                "startup started - ${(SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()).milliseconds} since process start",
            )
            // A monotonic nanosecond clock is used so wall-clock changes during startup cannot
            // make a duration negative.
            val startedAtNanos = System.nanoTime()

            if (earlyInitializers.isNotEmpty()) {
                launchEarlyPhase()
            }

            // The leading phase must finish before the background phase starts, because background
            // initializers may depend on its results.
            val leadingDuration = runLeadingPhase()
            launchBackgroundPhase(startedAtNanos, leadingDuration)
            runPostLaunchPhase(startedAtNanos, leadingDuration)
        }

        private fun launchEarlyPhase() {
            logger.logPhaseStarted(StartupPhase.EARLY, earlyInitializers.size)
            val phaseStartedAt = System.nanoTime()
            scope.launch {
                // Child launches inherit this outer coroutine, so awaiting them here keeps EARLY
                // running alongside LEADING instead of holding up onAppReady.
                val jobs = earlyInitializers.map { provider ->
                    launch { runInitializer(StartupPhase.EARLY) { provider.get() } }
                }
                if (awaitWithBudget(StartupPhase.EARLY, jobs)) {
                    logPhaseCompleted(StartupPhase.EARLY, earlyInitializers.size, elapsedSince(phaseStartedAt))
                }
            }
        }

        /** Runs the leading phase and returns its measured duration ([Duration.ZERO] when there are no initializers). */
        private fun runLeadingPhase(): Duration {
            if (leadingInitializers.isEmpty()) {
                logger.logPhaseSkipped(StartupPhase.LEADING)
                return Duration.ZERO
            }
            logger.logPhaseStarted(StartupPhase.LEADING, leadingInitializers.size)
            val phaseStartedAt = System.nanoTime()
            StartupTrace.trace("phase.LEADING") {
                // runBlocking blocks the calling thread until every leading initializer has
                // returned, in list order; a leading initializer that suspends forever is not
                // covered by AWAIT_TIMEOUT and hangs the caller.
                runBlocking {
                    leadingInitializers.forEach { runInitializer(StartupPhase.LEADING) { it.get() } }
                }
            }
            val duration = elapsedSince(phaseStartedAt)
            logPhaseCompleted(StartupPhase.LEADING, leadingInitializers.size, duration)
            return duration
        }

        private fun launchBackgroundPhase(
            startedAtNanos: Long,
            leadingDuration: Duration,
        ) {
            if (backgroundInitializers.isEmpty()) {
                logger.logPhaseSkipped(StartupPhase.BACKGROUND)
                // With no background work the summary is logged at once on the calling thread,
                // before any deferred initializer has run.
                logStartupSummary(startedAtNanos, leadingDuration)
                return
            }
            scope.launch {
                // The summary is logged only after the background jobs have been awaited or the
                // budget ran out, so its totals include their entries.
                runBackgroundPhase()
                logStartupSummary(startedAtNanos, leadingDuration)
            }
        }

        internal suspend fun runBackgroundPhase() {
            logger.logPhaseStarted(StartupPhase.BACKGROUND, backgroundInitializers.size)
            val phaseStartedAt = System.nanoTime()
            val jobs = backgroundInitializers.map { provider ->
                scope.launch { runInitializer(StartupPhase.BACKGROUND) { provider.get() } }
            }
            if (awaitWithBudget(StartupPhase.BACKGROUND, jobs)) {
                logPhaseCompleted(StartupPhase.BACKGROUND, backgroundInitializers.size, elapsedSince(phaseStartedAt))
            }
        }

        private fun runPostLaunchPhase(
            startedAtNanos: Long,
            leadingDuration: Duration,
        ) {
            val deferred = deferredMainInitializers
            if (deferred.isEmpty()) {
                logger.logPhaseSkipped(StartupPhase.DEFERRED)
                return
            }

            AppInitializerLog.logInfo("deferred phase armed - ${logger.describeInitializerCount(deferred.size)} will run once the first activity resumes")
            // The deferred jobs start only once the first activity resumes; if that never happens
            // they never run and no summary for them is logged.
            firstFrameNotifier.onFirstFrame { _ ->
                scope.launch { runDeferredPhase(startedAtNanos, leadingDuration) }
            }
        }

        internal suspend fun runDeferredPhase(
            startedAtNanos: Long,
            leadingDuration: Duration,
        ) {
            val count = deferredMainInitializers.size
            logger.logPhaseStarted(StartupPhase.DEFERRED, count)
            val phaseStartedAt = System.nanoTime()
            val mainJobs = deferredMainInitializers.map { provider ->
                scope.launch(dispatcherProvider.mainDispatcher) {
                    runInitializer(StartupPhase.DEFERRED) { provider.get() }
                }
            }
            if (awaitWithBudget(StartupPhase.DEFERRED, mainJobs)) {
                logPhaseCompleted(StartupPhase.DEFERRED, count, elapsedSince(phaseStartedAt))
            }

            // A second summary is logged here, so with background and deferred work present the
            // summary appears twice, the later one including deferred entries.
            logStartupSummary(startedAtNanos, leadingDuration)
        }

        /**
         * Runs one initializer and records the outcome, isolating failures from its peers.
         *
         * [create] runs first, inside the timed region, so the logged duration includes the
         * construction of the [SuspendingAction].
         *
         * @param phase Drives how a failure is handled — a late-phase task degrades on the spot, a leading task rethrows.
         * @param create Function that constructs and returns the [SuspendingAction]. Construction can itself fail, and runs inside the timed region so the failure is attributed to this initializer.
         */
        internal suspend fun runInitializer(
            phase: StartupPhase,
            create: () -> SuspendingAction,
        ) {
            val startedAtNanos = System.nanoTime()
            // Stays "unknown" when construction itself fails.
            var name = "unknown"
            try {
                val initializer = create()
                // Taken right after create(), so duration minus constructDuration gives execution
                // time; for example 40 ms total with 10 ms construction logs initialize=30ms.
                val constructDuration = elapsedSince(startedAtNanos)
                name = initializer.javaClass.simpleName
                logger.logStarted(name, phase)
                // The cookie pairs the async trace section's begin and end, so two initializers
                // with the same simple name share a cookie and their sections can interleave in
                // the trace.
                StartupTrace.async(name, cookie = name.hashCode()) { initializer.execute() }

                finishInitializer(name, phase, startedAtNanos, constructDuration)
            } catch (propagated: CancellationException) {
                throw propagated
            } catch (failure: Throwable) {
                val elapsed = elapsedSince(startedAtNanos)
                // A failed entry records zero construct time, because it cannot be known whether
                // construction or execution threw.
                recordEntry(name, phase, elapsed, true, Duration.ZERO)

                // A failing leading initializer aborts startup; later phases report and continue.
                if (phase == StartupPhase.LEADING) {
                    AppInitializerLog.logWarning("$name failed in the leading phase - rethrowing, startup cannot continue: ${failure.message}")
                    // The leading phase runs inside runBlocking on the caller's thread, so this
                    // rethrow reaches onAppReady and aborts startup, skipping the background and
                    // deferred phases.
                    throw failure
                }

                AppInitializerLog.logWarning("$name failed after $elapsed - ${failure.javaClass.simpleName}: ${failure.message}")
                notifyCrashlytic(failure, name)
            }
        }

        /**
         * Awaits [jobs] under [AWAIT_TIMEOUT], so an initializer that never settles cannot hang startup
         * silently. Returns whether every job finished.
         *
         * The jobs are not cancelled on a missed budget: a straggler is reported, not killed.
         */
        internal suspend fun awaitWithBudget(
            phase: StartupPhase,
            jobs: List<Job>,
        ): Boolean {
            // joinAll returns Unit, so a null here can only mean the timeout fired, never a real
            // null result.
            val finished = withTimeoutOrNull(AWAIT_TIMEOUT) { jobs.joinAll() }
            val completed = finished != null
            if (!completed) {
                // Counted after the timeout, so a job that finishes between the timeout and this
                // count is not included; the count can be zero even when the timeout was missed.
                val stalled = jobs.count { it.isActive }
                val initializers = if (stalled == 1) "initializer" else "initializers"

                val message = "the ${phase.name.lowercase()} phase gave up waiting after $AWAIT_TIMEOUT - " +
                        "$stalled $initializers still running. An initializer that never " +
                        "returns is usually a flow collected instead of launched"
                AppInitializerLog.logWarning(message)
                // Reported as an exception object so a stall reaches the same channel as failures,
                // without cancelling the still-running jobs.
                Logger3.log(4, "\uD83D\uDE80 AppInitializer", StartupStalledException(message, null))
            }
            return completed
        }

        private fun finishInitializer(
            name: String,
            phase: StartupPhase,
            startedAtNanos: Long,
            constructDuration: Duration,
        ) {
            val duration = elapsedSince(startedAtNanos)
            val threadName = Thread.currentThread().name
            AppInitializerLog.logInfo(
                "$name completed in $duration - construct=$constructDuration, " +
                    "initialize=${duration - constructDuration} (thread=$threadName)",
            )
            // For example a 20 ms initializer exceeds the 16 ms budget and gets a warning, while a
            // 16 ms one does not.
            if (duration > FRAME_BUDGET) {
                AppInitializerLog.logWarning("$name took $duration, over its $FRAME_BUDGET budget - consider a later phase")
            }
            recordEntry(name, phase, duration, false, constructDuration)
        }

        /**
         * Reports an initializer failure and lets startup continue.
         */
        private fun notifyCrashlytic(
            throwable: Throwable,
            name: String,
        ) {
            val wrapper = StartupInitializerException(
                "AppInitializer '$name' failed",
                throwable,
            )
            Logger3.log(4, "\uD83D\uDE80 AppInitializer", wrapper)
        }

        internal fun logPhaseCompleted(
            phase: StartupPhase,
            count: Int,
            duration: Duration,
        ) {
            // Stored per phase; a phase that misses its await budget never writes here, so the
            // summary shows it as "deferred".
            timeline.phaseDurations[phase] = duration
            val slowest = timeline.slowestEntryFor(phase)
            AppInitializerLog.logInfo(
                "${phase.name} phase completed in $duration - ${logger.describeInitializerCount(count)}, " +
                    "slowest=${slowest?.let { "${it.name}@${it.duration}" } ?: "n/a"}",
            )
        }

        // The subtraction of two nanoTime readings stays correct even if the raw counter wraps,
        // since only the difference is used.
        internal fun elapsedSince(startedAtNanos: Long): Duration = (System.nanoTime() - startedAtNanos).nanoseconds

        /**
         * Logs the end-to-end startup summary: the total wall time versus the time that was actually
         * on the calling thread, the per-phase totals, and every recorded initializer slowest-first.
         */
        internal fun logStartupSummary(
            startedAtNanos: Long,
            leadingDuration: Duration,
        ) {
            val total = elapsedSince(startedAtNanos)
            val entries = timeline.entries
            val phases =
                StartupPhase.values()
                    .filter { timeline.phaseDurations.containsKey(it) || entries.any { entry -> entry.phase === it } }
                    .joinToString("\n") {
                        "${it.name}=${timeline.phaseDurations[it]?.toString() ?: "deferred"}"
                    }
            // Sorted slowest first; failures appear too, timed up to the point they threw.
            val table = entries.sortedByDescending { it.duration }.joinToString("\n") { it.toString() }
            val synchronousOnly = "synchronous, ${logger.describeInitializerCount(entries.size)} completed so far across all phases"
            AppInitializerLog.logInfo(
                "startup completed in $total - ${leadingDuration} of it $synchronousOnly\n" +
                    "$phases\n$table",
            )
        }

        private fun recordEntry(
            name: String,
            phase: StartupPhase,
            duration: Duration,
            failed: Boolean,
            constructDuration: Duration,
        ) {
            val threadName = Thread.currentThread().name
            timeline.record(StartupTimings.Entry(name, phase, duration, threadName, failed, constructDuration))
        }

        private companion object {
            // About one frame at 60Hz. An initializer that takes longer is reported as a candidate
            // for a later phase.
            private val FRAME_BUDGET = 16.milliseconds

            // Upper bound on waiting for a phase's jobs; exceeding it reports a stall.
            private val AWAIT_TIMEOUT = 10.seconds
        }
    }
