/*
 * Collects bottom navigation touch and click events through a bounded channel and reports bursts
 * of rapid clicks to Logger3. A consumer coroutine on a single-thread dispatcher drains the
 * channel and routes each event to recordTouch or recordClick, so the click and touch deques and
 * lastBurstLoggedAt are only changed inside that one coroutine. A burst is four or more clicks
 * within one second. It is logged as an exception when any gap is under 50 ms or any click was
 * programmatic, and as a debug message otherwise.
 */
package common.views.bottom_nav_bar

import android.view.MotionEvent
import com.selrinix.logging.Logger3
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class BottomNavClickTelemetry(
    private val scope: CoroutineScope,
    dispatcherProvider: DispatcherProvider
) {

    class FrameSample(
        val frameStartNs: Long,
        val frameEndNs: Long,
        val durationNs: Long,
        val droppedFrames: Int,
        val jankFrames: Int,
        val totalFrames: Int
    )

    class ClickContext(
        val reduceMotionEnabled: Boolean,
        val highContrastEnabled: Boolean,
        val accessibilityEnabled: Boolean,
        val touchExplorationEnabled: Boolean
    )

    // Events handled by the telemetry consumer.
    sealed interface TelemetryEvent

    class TouchEvent(
        val touchAction: Int,
        val timestampMs: Long
    ) : TelemetryEvent

    class ClickEvent(
        val timestampMs: Long,
        val tabIndex: Int,
        val navBarId: Int,
        val numberOfTabs: Int,
        val hostActivity: String,
        val callSite: Throwable,
        val source: ClickSource,
        val frame: FrameSample?,
        val deliveryLagMs: Long,
        val context: ClickContext,
        val isPrimary: Boolean,
        val dispatchedAtMs: Long
    ) : TelemetryEvent

    enum class ClickSource(val label: String) {
        TOUCH("touch"),
        PROGRAMMATIC("programmatic")
    }

    private val clicks = ArrayDeque<ClickEvent>()
    private val touchEvents = ArrayDeque<TouchEvent>()
    /**
     * -1 means no burst has been reported yet; otherwise it holds the timestamp of the last
     * report, used to allow at most one report per 3000 ms.
     */
    private var lastBurstLoggedAt: Long = -1L

    private val frameSamples = ArrayDeque<FrameSample>()
    private var lastSampleTime: Long = -1L

    /**
     * With DROP_OLDEST, senders never suspend: once 64 events are pending, the oldest is discarded
     * to make room for the new one.
     */
    private val clickChannel = Channel<TelemetryEvent>(
        capacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * LAZY start means the loop does not run until the job is started; the single-thread
     * dispatcher keeps the deque updates sequential.
     */
    private val consumerJob = scope.launch(
        context = dispatcherProvider.singleThreadDispatcher(),
        start = CoroutineStart.LAZY
    ) {
        for (event in clickChannel) {
            // The catch wraps each event separately, so one failing event does not end the loop
            // over the channel.
            try {
                when (event) {
                    is ClickEvent -> recordClick(event)
                    is TouchEvent -> recordTouch(event)
                }
            } catch (e: Exception) {
                // Best-effort telemetry; avoid crashing on background handling.
            }
        }
    }

    private fun recordTouch(event: TouchEvent) {
        touchEvents.addLast(event)

        // Keep a rolling 1 second window of touch events
        while (touchEvents.size > 32 || touchEvents.first().timestampMs < event.timestampMs - 1_000L) {
            touchEvents.removeFirst()
        }
    }

    private fun recordClick(event: ClickEvent) {
        clicks.addLast(event)

        // Keep a rolling 1 second window of click history
        while (clicks.size > 16 || clicks.first().timestampMs < event.timestampMs - 1_000L) {
            clicks.removeFirst()
        }

        // Fewer than four clicks in the window is not a burst.
        if (clicks.size < 4) return

        val now = event.timestampMs
        // Throttles reports: after a report at 10000, a click at 12500 returns early and one at
        // 13000 is reported.
        if (lastBurstLoggedAt != -1L && (now - lastBurstLoggedAt) < 3_000L) {
            return
        }

        // We have a burst, remember when it was reported.
        lastBurstLoggedAt = now

        val tabs = clicks.joinToString(",") { "${it.tabIndex}" }
        val sources = clicks.joinToString(",") { it.source.label }
        val touchClickCount = clicks.count { it.source == ClickSource.TOUCH }
        val programmaticCount = clicks.count { it.source == ClickSource.PROGRAMMATIC }

        // Correlate programmatic clicks with touch activity
        // Filter touch events to the burst window (last 1 second)
        val burstWindowStart = now - 1_000L
        // The range is inclusive at both ends, so touches exactly 1000 ms old still count.
        val burstTouchEvents = touchEvents.filter { it.timestampMs in burstWindowStart..now }
        val touchDownCount = burstTouchEvents.count { it.touchAction == MotionEvent.ACTION_DOWN }
        val touchUpCount = burstTouchEvents.count { it.touchAction == MotionEvent.ACTION_UP }

        // Gaps between consecutive clicks. Timestamps 100, 130, 400 and 700 give [30, 270, 300],
        // so minDelta is 30 and fastGap is true.
        val deltas = clicks.zipWithNext { a, b -> b.timestampMs - a.timestampMs }
        val minDelta = deltas.minOrNull()
        val fastGap = deltas.any { it < 50L }
        val maxDeliveryLag = clicks.maxOf { it.deliveryLagMs }
        // A stall is flagged when any click in the window has a delivery lag of 100 ms or more.
        val likelyUiStall = maxDeliveryLag >= 100L
        val clickSummaries = clicks.joinToString(", ") { it.tabIndex.toString() }
        // Context, hostActivity, navBarId and numberOfTabs come only from the newest click, not
        // from the whole window.
        val ctx = event.context
        val distinctNavBars = clicks.map { it.navBarId }.toSet().size
        val message = buildString {
            append("Bottom nav click burst: ")
            append(clicks.size)
            append(" clicks within 1000ms, tabsClicked=[")
            append(tabs)
            append("], sources=[")
            append(sources)
            append("], touchClicks=")
            append(touchClickCount)
            append(", programmaticClicks=")
            append(programmaticCount)
            append(", touchDownEvents=")
            append(touchDownCount)
            append(", touchUpEvents=")
            append(touchUpCount)
            append(", minDeltaBetweenClicksMs=")
            append(minDelta)
            append(", gapsMs=")
            append(deltas)
            append(", gapUnder50ms=")
            append(fastGap)
            append(", maxDeliveryLagMs=")
            append(maxDeliveryLag)
            append(", likelyUiStall=")
            append(likelyUiStall)
            append(", accessibilityEnabled=")
            append(ctx.accessibilityEnabled)
            append(", touchExplorationEnabled=")
            append(ctx.touchExplorationEnabled)
            append(", clicks=[")
            append(clickSummaries)
            append("], hostActivity=")
            append(event.hostActivity)
            append(", navBarId=")
            append(event.navBarId)
            append(", distinctNavBars=")
            append(distinctNavBars)
            append(", numberOfTabsInNavBar=")
            append(event.numberOfTabs)
        }

        // The newest click's callSite becomes the exception cause, so the logged stack trace
        // points at where that click was dispatched.
        if (fastGap || programmaticCount > 0) {
            Logger3.logException(
                4,
                "BottomNavClickTelemetry",
                TooManyClicksException(message, event.callSite)
            )
        } else {
            Logger3.logDebug("BottomNavClickTelemetry", message)
        }
    }

    class TooManyClicksException(message: String, cause: Throwable?) : RuntimeException(message, cause)
}
