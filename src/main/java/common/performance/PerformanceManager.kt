package common.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.logging.Logger3
import com.selrinix.performance.Constants
import com.selrinix.performance.Constants.Screen
import com.selrinix.performance.Constants.TraceStatus
import com.selrinix.performance.PerformanceTracker
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.ForegroundDetector
import common.helpers.LocalConfiguration
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PerformanceManager(dispatcherProvider: DispatcherProvider, localConfiguration: LocalConfiguration,
                              backgroundManager: ForegroundDetector, internal val timeWrapper: TimeRemaining, customCoroutineScopeProvider: CoroutineScopeProvider,
                              private val firebasePerformanceEngine: PerformanceTracker, private val otelPerformanceEngine: PerformanceMetricsRegistry) {

    /**
     * Sends, cancels and timers all run on this scope, while loadingJobs and parentScreens are
     * concurrent collections shared between them.
     */
    private val scope = customCoroutineScopeProvider.defaultScope
    private val loadingJobs = ConcurrentHashMap<String, Job>()
    /**
     * Parents that are loading right now, used to find the parent of a subscreen when it is sent,
     * times out or is cancelled.
     */
    private val parentScreens = ConcurrentHashMap.newKeySet<Screen>()

    init {
        backgroundManager.addListener(CancelledTraceListener(this))
    }
    /**
     * Adds a trace attribute for a specific screen.
     *
     * If there is an active trace for the given screen, the attribute in the map will be added to it,
     * and it will continue running.
     *
     * @param screen The screen for which to add the trace attribute.
     * @param map A map containing the trace attributes as key and value pairs.
     */
    fun addAttributes(screen: Screen, map: Map<String, String>) {
        // Attributes go only to traces that are already pending; with no active trace for the
        // screen nothing is recorded.
        firebasePerformanceEngine.getFromTimingsWithKey<Trace?>({it }, screen.description)?.let { trace ->
            map.forEach { (key, value) ->
                trace.putAttribute(key, value)
            }
        }

        otelPerformanceEngine.getFromPendingMetricsWithKey({ otelMetricOpenTelemetry ->
            // Append attributes to the pending metric
            otelMetricOpenTelemetry.attributes?.putAll(map)
        }, screen.description)
    }

    private fun startLoadingTime(screen: Screen) {
        val startTime = timeWrapper.currentTimeMillis()

        Logger3.log(4, "AppPerformance","Start Loading metric for: $screen at $startTime")
        // Start measuring app performance
        val trace = FirebasePerformance.startTrace("%s:%s".format(Locale.US, "Loadtime", screen.description))
        firebasePerformanceEngine.putToTimings(screen.description, trace)

        val pendingReporter =
            OtelMetricReporter(localConfiguration = otelPerformanceEngine.localConfiguration,
                screen.metricName,
                otelPerformanceEngine.deviceMetricsProvider::getBasicDeviceInfo,
                startTime,
                otelPerformanceEngine.customMetricsEnabled,
                otelPerformanceEngine.attributesProvider::getSessionAttributes,
                otelPerformanceEngine.territoriesRepository
            )

        // Keyed by the screen description, the same key as the Firebase trace and the loading job,
        // so all three are found and removed together.
        otelPerformanceEngine.putToPendingMetrics(screen.description, pendingReporter)
    }

    /**
     * Begins measuring loading time for the given Screen.
     *
     * This method starts a trace for the specified 'tag'. If the trace is already in progress,
     * the method logs an error and returns without starting a new trace.
     *
     * @param tag The Screen for which to begin measuring loading time.
     */
    fun beginLoading(tag: Screen) {
        if (!Constants.trackedScreens.containsKey(tag.description)) {
            Logger3.log(4, "AppPerformance","Start Loading error")
            return
        }

        // A second begin for a screen that already has a timer is ignored, so the first trace and
        // its start time are kept.
        if (loadingJobs.containsKey(tag.description)) {
            Logger3.log(4, "AppPerformance","Already Started Loading Traces")
            return
        }

        if(tag.isParent) {
            parentScreens.add(tag)
        }
        // The timer is registered before the traces start, so a send that arrives right after sees
        // the loading job.
        updateCountDownTimerMap(tag)
        startLoadingTime(tag)
    }

    private fun sendLoadingTime(screen: Screen) {
        val sendTime = timeWrapper.currentTimeMillis()
        Logger3.log(4, "AppPerformance","Send Loading metric for: $screen at $sendTime")
        // Stop measuring app performance
        firebasePerformanceEngine.removeFromTimingsWithKey<Trace?>({trace -> trace?.stop() },screen.description)

        otelPerformanceEngine.removeFromPendingMetricsWithKey({otelMetric ->
            otelMetric.reportMetric(sendTime)
        },screen.description)
    }

    /**
     * Reports as timed out the subscreens of [parent] whose timer ran out while the parent was
     * loading; their entries were kept for the parent and would otherwise stay behind.
     */
    private fun flushTimedOutSubscreens(parent: Screen) {
        val timeOutAttribute = mapOf("result" to TraceStatus.TIME_OUT.description)
        parent.subScreens.forEach { subScreen ->
            val job = loadingJobs[subScreen.description] ?: return@forEach
            if (!job.isActive && loadingJobs.remove(subScreen.description, job)) {
                addAttributes(subScreen, timeOutAttribute)
                sendLoadingTime(subScreen)
            }
        }
    }

    /**
     * Starts a ten-second timeout for the screen and stores it in place of any earlier job under
     * the same description.
     */
    fun updateCountDownTimerMap(tag: Screen) {
        val newTimerJob = scope.launch {
            delay(10000)

            val currentTimerJob = coroutineContext[Job] ?: return@launch

            // Only the job currently stored for this screen may act; a timer that was replaced by
            // a newer beginLoading, or whose entry was already removed by a send or cancel, finds
            // a different or missing value and exits without reporting.
            if (loadingJobs[tag.description] == currentTimerJob) {
                if (!tag.isParent) {
                    val parentScreen =
                        parentScreens.firstOrNull { it.containsSubscreen(tag) }
                    // A subscreen whose parent is still loading reports nothing on its own
                    // timeout; the parent's timeout or the final send covers both.
                    if (parentScreen != null) {
                        if (loadingJobs.containsKey(parentScreen.description)) {
                            // The entry is kept so the parent's timeout or the final send still
                            // finds and reports this subscreen.
                            return@launch
                        }
                    }
                    loadingJobs.remove(tag.description, currentTimerJob)
                    val metricResultAttribute =
                        mapOf("result" to TraceStatus.TIME_OUT.description)
                    addAttributes(tag, metricResultAttribute)
                    sendLoadingTime(tag)
                } else {
                    loadingJobs.remove(tag.description, currentTimerJob)
                    val metricResultAttribute =
                        mapOf("result" to TraceStatus.TIME_OUT.description)
                    addAttributes(tag, metricResultAttribute)
                    sendLoadingTime(tag)
                    // Subscreens still pending when the parent times out are reported as timed out
                    // too, so no trace is left open after the parent is gone.
                    tag.subScreens.forEach { subScreen ->
                        loadingJobs.remove(subScreen.description)?.also { timeOutJob ->
                            addAttributes(subScreen, metricResultAttribute)
                            sendLoadingTime(subScreen)
                            if (timeOutJob.isActive) timeOutJob.cancel()
                        }
                    }
                    parentScreens.remove(tag)
                }
            }
        }
        loadingJobs[tag.description] = newTimerJob
    }

    /**
     * Finishes measuring loading time for a stored trace linked to the given Screen.
     * If the Screen is a subscreen of a tracked parent, the metric is reported from the parent's
     * start time and the traces of both the screen and the parent are stopped. Otherwise the
     * result attributes are added to the trace and the tracing is completed.
     * If there is no loading job for the given tag, the method returns; if the tag is not a
     * known screen, it logs an error.
     *
     * @param tag The Screen for which to finish measuring loading time.
     * @param extraAttributes An optional map of attributes to be sent along with the loading time.
     */
    fun sendLoadingTime(
        tag: Screen, extraAttributes: Map<String, String>? = null
    ) {
        scope.launch {
            // With no loading job, for example after a timeout or cancel, the send does nothing,
            // so each trace is reported only once.
            if (loadingJobs.containsKey(tag.description).not()) return@launch

            val loadingTimeAttributes =
                mutableMapOf("result" to TraceStatus.NORMAL.description)
            extraAttributes?.let { sentAttributes ->
                loadingTimeAttributes.putAll(sentAttributes)
            }

            if(Constants.trackedScreens.containsKey(tag.description)) {
                val parentScreen =
                    parentScreens.firstOrNull { it.containsSubscreen(tag) }

                if (parentScreen == null) {
                    if (tag.isParent) { parentScreens.remove(tag); flushTimedOutSubscreens(tag) }
                    loadingJobs.remove(tag.description)?.also { timeOutJob ->
                        if (timeOutJob.isActive) {
                            // The timer is cancelled only after reporting, so the stale-job check
                            // in the timer never races this report.
                            addAttributes(tag, loadingTimeAttributes.toMap())
                            sendLoadingTime(tag)
                            timeOutJob.cancel()
                        }
                    }
                } else {
                    // The parent is dropped before its job is checked, so a later subscreen send
                    // no longer finds this parent.
                    parentScreens.remove(parentScreen)
                    loadingJobs.remove(tag.description)?.also { timeOutJob ->
                        if (timeOutJob.isActive) timeOutJob.cancel()
                    }
                    loadingJobs.remove(parentScreen.description)?.also { parentTimeOutJob ->
                        if (parentTimeOutJob.isActive) {
                            addAttributes(tag, loadingTimeAttributes.toMap())

                            // Stop measuring app performance
                            val sendTime = timeWrapper.currentTimeMillis()
                            Logger3.log(
                                4, "AppPerformance", "Send Loading metric for: tag=$tag and parent=$parentScreen at $sendTime"
                            )

                            firebasePerformanceEngine.removeFromTimingsWithKey<Trace?>({ firebaseTrace -> firebaseTrace?.stop() },tag.description)
                            firebasePerformanceEngine.removeFromTimingsWithKey<Trace?>({ firebaseTrace -> firebaseTrace?.stop() },parentScreen.description)

                            // The subscreen's metric is given the parent's start time, so the
                            // reported duration runs from when the parent began loading. If the
                            // parent has no pending metric, the subscreen's metric is not removed
                            // or reported here.
                            otelPerformanceEngine.removeFromPendingMetricsWithKey({ parentTrace ->
                                otelPerformanceEngine.removeFromPendingMetricsWithKey({ otelMetric ->
                                    otelMetric.startTime = parentTrace.startTime
                                    otelMetric.reportMetric(sendTime)
                                },tag.description)
                            },parentScreen.description)

                            parentTimeOutJob.cancel()
                        }
                    }
                    flushTimedOutSubscreens(parentScreen)
                }
            } else {
                Logger3.log(4, "AppPerformance","Send Loading error")
            }
        }
    }

    fun cancelLoadingTime(tag: Screen, extraAttributes: Map<String, String>? = null) {
        scope.launch {
            // Removing the job first makes a second cancel, or a late send, a no-op.
            val timeOutJob = loadingJobs.remove(tag.description) ?: return@launch
            if (tag.isParent) parentScreens.remove(tag)
            val loadingTimeAttributes =
                mutableMapOf("result" to TraceStatus.CANCELLED.description)
            extraAttributes?.let { sentAttributes ->
                loadingTimeAttributes.putAll(sentAttributes)
            }
            addAttributes(tag, loadingTimeAttributes.toMap())
            sendLoadingTime(tag)
            // Cancelling a subscreen also cancels its still-loading parent, with the same
            // attributes.
            parentScreens.firstOrNull { it.containsSubscreen(tag) }?.also { parentScreen ->
                loadingJobs.remove(parentScreen.description)?.also { timeOutJob ->

                    if (timeOutJob.isActive) {
                        addAttributes(parentScreen, loadingTimeAttributes.toMap())
                        sendLoadingTime(parentScreen)
                        timeOutJob.cancel()
                    }
                }
            }
            // The screen's own timer is cancelled last, after its parent has been handled.
            if (timeOutJob.isActive) timeOutJob.cancel()
        }
    }
}
