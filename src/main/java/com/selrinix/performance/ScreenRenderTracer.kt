/*
 * Measures how one activity screen renders between startTracing and stopTracing, and reports the
 * result as a Firebase Performance trace. While tracking is on, JankStats calls frameListener for
 * each frame, and the listener adds to counters that it shares with startTracing and stopTracing
 * under lock. startTracing resets those counters, turns tracking on and starts the trace.
 * stopTracing turns tracking off and snapshots the counters. If enough frames were seen, it then
 * adds percentage metrics, device and display attributes and a log line before stopping the trace.
 */
package com.selrinix.performance

import android.app.ActivityManager
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
import androidx.fragment.app.FragmentActivity
import androidx.metrics.performance.JankStats
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.selrinix.logging.Logger3
import java.util.Locale
import kotlin.math.roundToLong
import unnamed.UtilityHelpers

/**
 * A tool which measures various performance attributes and compiles a report, useful to identify perf regressions.
 */
internal class ScreenRenderTracer(private val activity: FragmentActivity, private val tag: String) {

    /**
     * Set by startTracing; stopTracing takes it and sets this field back to null before reporting,
     * so each trace is handled at most once.
     */
    private var screenTrace: Trace? = null

    /**
     * An object keeping track of Android's frame rendering lifecycle. Used for grabbing frame metrics.
     */
    private var jankStats: JankStats? = null

    // FRAME METRICS
    private var frameCount = 0
    /**
     * Slow and frozen counts are raised by frameListener; very slow and invalid counts are never
     * raised inside this class, only reset under lock and read in stopTracing.
     */
    private var slowFrameCount = 0
    private var verySlowFrameCount = 0
    private var frozenFrameCount = 0
    /**
     * Sum of each frame's UI duration in nanoseconds; stopTracing divides it by the frame count to
     * get the average.
     */
    private var totalFrameNanos = 0L
    private var invalidFrameCount = 0
    /**
     * Set true by startTracing and false by stopTracing, both inside the lock; it makes a repeated
     * start or an unmatched stop return early.
     */
    private var tracing = false

    private var refreshRate = 60f
    /**
     * Whole milliseconds per frame, truncated: 60 Hz gives 16, 90 Hz gives 11 and 120 Hz gives 8.
     */
    private var frameIntervalMs = (1000f / refreshRate).toInt()
    private val display: Display?
    private val lock = Any()

    /**
     * Counts each frame JankStats reports: slow is JankStats' own jank judgement, frozen a frame
     * longer than FROZEN_FRAME_NANOS (Android vitals' 700 ms).
     */
    private val frameListener = JankStats.OnFrameListener { frameData ->
        synchronized(lock) {
            frameCount++
            totalFrameNanos += frameData.frameDurationUiNanos
            if (frameData.isJank) {
                slowFrameCount++
            }
            // Judged apart from isJank, so one frame can raise both the slow and the frozen
            // counter.
            if (frameData.frameDurationUiNanos > FROZEN_FRAME_NANOS) {
                frozenFrameCount++
            }
        }
    }
    /**
     * True only when the window exists and still carries the hardware-accelerated flag after init
     * has set it; startTracing throws when it is false.
     */
    val isScreenTraceSupported: Boolean

    init {
        val displayManager = activity.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        display = displayManager.getDisplay(Display.DEFAULT_DISPLAY)
        updateRefreshRate()

        // Passing the flag as both value and mask turns hardware acceleration on without changing
        // other window flags.
        activity.window.setFlags(
            FLAG_HARDWARE_ACCELERATED,
            FLAG_HARDWARE_ACCELERATED,
        )

        isScreenTraceSupported = activity.window != null &&
            (activity.window.attributes.flags and FLAG_HARDWARE_ACCELERATED) != 0
        frameIntervalMs = (1000f / refreshRate).toInt()
    }

    /**
     * JankStats gets initialized lazily and cached. Returns null when the window has no DecorView yet
     * or the creation fails.
     */
    private fun getOrCreateJankStats(): JankStats? {
        // Reuses the cached tracker; a failed creation leaves the cache null, so creation is tried
        // again on the next call.
        val js = jankStats
        if (null != js) {
            return js
        }
        // peekDecorView returns null instead of creating the decor view, so calling this early
        // does not force the view hierarchy into existence.
        val decorView = activity.window?.peekDecorView()
        if (null == decorView) {
            // No DecorView yet: skip frame tracking for this page rather than fail to start the tracing.
            Logger3.logDebug(
                PERF_LOG_TAG,
                "$tag - window has no DecorView yet, skipping frame tracking"
            )
            return null
        }
        val result = runCatching {
            val js2 = JankStats.createAndTrack(
                activity.window,
                frameListener,
            )
            // Leaves a new tracker switched off; startTracing turns it on, so frames are counted
            // only while a trace runs.
            if (js2.isTrackingEnabled) {
                js2.isTrackingEnabled = false
            }
            js2
        }.onFailure {
            Logger3.logDebug(
                PERF_LOG_TAG,
                "$tag - failed to create JankStats: ${it.message}"
            )
        }
        jankStats = result.getOrNull()
        return result.getOrNull()
    }

    fun startTracing() {
        // An unsupported screen throws IllegalArgumentException instead of starting a trace with
        // no frame data.
        if (!isScreenTraceSupported) {
            throw IllegalArgumentException("Trying to record screen trace when it's not supported!")
        }
        if (tracing) {
            return
        }

        // Reset the counters and enable frame tracking before starting the trace itself.
        synchronized(lock) {
            frameCount = 0
            slowFrameCount = 0
            verySlowFrameCount = 0
            frozenFrameCount = 0
            totalFrameNanos = 0
            invalidFrameCount = 0
            // Set in the same locked block as the reset, so the listener never adds to a
            // half-reset set of counters.
            tracing = true
        }
        // Failures while enabling tracking are swallowed and the trace still starts; with no
        // frames counted, stopTracing later sees fewer than 10 and reports nothing.
        runCatching {
            getOrCreateJankStats()?.apply {
                if (true != isTrackingEnabled) {
                    isTrackingEnabled = true
                }
            }
        }

        // The trace name is "render_" followed by tag, so the tag "home" gives "render_home".
        screenTrace = FirebasePerformance.startTrace("render_$tag")
    }

    /**
     * Called from init and again from stopTracing, so the reported rate follows display mode
     * changes made while tracing.
     */
    private fun updateRefreshRate() {
        display?.let {
            refreshRate = it.refreshRate
            frameIntervalMs = (1000 / refreshRate).toInt()
            Logger3.logWarn(
                ANDROID_LOG_INFO,
                PERF_LOG_TAG,
                "Current refresh rate: $refreshRate Hz"
            )
        } ?: Logger3.logDebug(
            PERF_LOG_TAG,
            "Default display is null, using default refresh rate: $refreshRate Hz"
        )
    }

    fun stopTracing() {
        if (!tracing) {
            return
        }

        runCatching {
            jankStats?.apply {
                if (true == isTrackingEnabled) {
                    isTrackingEnabled = false
                }
            }
        }


        // Read the refresh rate again before reporting
        updateRefreshRate()

        val slowFramePercent: Float
        val verySlowFramePercent: Float
        val frozenFramePercent: Float
        val avgFrameMs: Long
        var frames = 0
        var slow = 0
        var verySlow = 0
        var frozen = 0
        var nanos = 0L
        var invalid = 0
        // Copies every counter in one locked step, so the report uses one consistent set even if a
        // late frame callback arrives.
        synchronized(lock) {
            tracing = false
            frames = frameCount
            slow = slowFrameCount
            verySlow = verySlowFrameCount
            frozen = frozenFrameCount
            nanos = totalFrameNanos
            invalid = invalidFrameCount
        }
        val trace = screenTrace
        screenTrace = null

        if (null != trace) {
            // With fewer than 10 frames this returns before any metric, attribute or trace.stop()
            // call.
            if (frames < 10) {
                // This page doesn't have enough frames recorded to grab meaningful averages. Lets not
                // add this atrocity to our dashboard and skip emitting the trace.
                Logger3.logWarn(
                    ANDROID_LOG_INFO,
                    PERF_LOG_TAG,
                    "[${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}] $tag - skipping trivial screen trace (frames=$frames < 10)"
                )
                return
            }
            // Average milliseconds per frame, truncated.
            avgFrameMs = (nanos / frames) / 1_000_000L
            // Example: 40 frames totalling 500,000,000 ns average 12 ms (12.5 truncated), and 3
            // slow frames out of 40 give 7.5, which is sent as 750.
            slowFramePercent = slow / frames.toFloat() * 100f
            verySlowFramePercent = verySlow / frames.toFloat() * 100f
            frozenFramePercent = frozen / frames.toFloat() * 100f
            // Percentages are sent as fixed-point values (x100)
            trace.putMetric(
                SLOW_FRAMES_X100,
                (slowFramePercent * 100f).roundToLong().toLong(),
            )
            trace.putMetric(
                VERY_SLOW_FRAMES_X100,
                (verySlowFramePercent * 100f).roundToLong().toLong(),
            )
            trace.putMetric(
                FROZEN_FRAMES_X100,
                (frozenFramePercent * 100f).roundToLong().toLong(),
            )

            // ── Dimension attributes ──
            // 1) Device RAM tier: classify by isLowRamDevice flag + totalMem threshold
            val deviceTier = run {
                // A missing ActivityManager gives "unknown", and a low-RAM device is "low"
                // whatever its memory size.
                val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                    ?: return@run "unknown"
                if (am.isLowRamDevice) return@run "low"
                val memInfo = ActivityManager.MemoryInfo()
                am.getMemoryInfo(memInfo)
                // totalMem is in bytes and is converted to GiB here. For example, 6,000,000,000
                // bytes is about 5.59, which gives "mid"; below 4 is "low" and 6 or more is
                // "high".
                val totalGB = memInfo.totalMem / (1024f * 1024f * 1024f)
                when {
                    totalGB < 4f -> "low"
                    totalGB < 6f -> "mid"
                    else -> "high"
                }
            }
            trace.putAttribute("device_tier", deviceTier)

            // 2) Current refresh rate range
            val refreshRateRange = when {
                // Upper bounds are inclusive: 59.94 Hz and 60 Hz fall in "60Hz", 90 Hz in "90Hz",
                // and 120.5 Hz in "120Hz+".
                refreshRate <= 60f -> "60Hz"
                refreshRate <= 90f -> "90Hz"
                refreshRate <= 120f -> "120Hz"
                else -> "120Hz+"
            }
            trace.putAttribute("refresh_rate_range", refreshRateRange)

            // 3) Slow-frame ratio bucket
            val slowFrameRatio = when {
                frames == 0 -> "0%"
                // toInt truncates before the comparison, so 5.9% lands in "0-5%" and 10.5% in
                // "5-10%".
                slowFramePercent.toInt() <= 5 -> "0-5%"
                slowFramePercent.toInt() <= 10 -> "5-10%"
                slowFramePercent.toInt() <= 25 -> "10-25%"
                slowFramePercent.toInt() <= 50 -> "25-50%"
                else -> "50%+"
            }
            trace.putAttribute("slow_frame_ratio", slowFrameRatio)

            // ── Summary log ──
            val slowStr = formatTwoDecimals(slowFramePercent)
            val verySlowStr = formatTwoDecimals(verySlowFramePercent)
            val frozenStr = formatTwoDecimals(frozenFramePercent)
            val builder = StringBuilder()
                .append("[")
                .append(Build.MANUFACTURER)
                .append(" ")
                .append(Build.MODEL)
                .append("] ")
                .append(tag).append(" Frames - ")
                .append("Total: ").append(frames)
                .append(", Slow: ").append(slow).append(" (").append(slowStr).append("%)")
                .append(", VerySlow: ").append(verySlow).append(" (").append(verySlowStr).append("%)")
                .append(", Frozen: ").append(frozen).append(" (").append(frozenStr).append("%)")
                .append(", Invalid: ").append(invalid)
                .append(", Avg: ").append(avgFrameMs).append(" ms")

            Logger3.logWarn(ANDROID_LOG_INFO, PERF_LOG_TAG, builder.toString())

            // Stop the trace
            trace.stop()
        }
    }

    companion object {
        private const val PERF_LOG_TAG = "AppPerformance"

        private const val ANDROID_LOG_INFO = 4

        /**
         * 700 ms in nanoseconds; a frame must take strictly longer than this to count as frozen.
         */
        private const val FROZEN_FRAME_NANOS = 700_000_000L

        // CUSTOM METRICS
        private const val SLOW_FRAMES_X100 = "slow_frames_percent_x100"
        private const val VERY_SLOW_FRAMES_X100 = "very_slow_frames_percent_x100"
        private const val FROZEN_FRAMES_X100 = "frozen_frames_percent_x100"

        private fun formatTwoDecimals(value: Float): String =
            UtilityHelpers.formatLocalized(arrayOf<Any>(value), 1, Locale.US, "%.2f", "format(...)")
    }
}
