/*
 * Records touch timing for the bottom navigation bar's click telemetry without consuming any
 * touch. ACTION_DOWN stores the event time as the press start. ACTION_UP measures the press
 * against that start, appends a TouchSample to a window of the latest eight, and clears the start.
 * ACTION_CANCEL only clears it. Both down and up also start the telemetry collector job and offer
 * a TouchEvent to its channel. Every path returns false, so the view still handles the touch as
 * usual.
 */
package common.views.bottom_nav_bar

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

class BottomNavTouchListener(@JvmField val host: BottomNavBarHost) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val telemetry = host.clickTelemetry
        val actionMasked = event.actionMasked
        val timestamp = event.eventTime
        val type = event.getToolType(0)
        val source = event.source
        val device = event.deviceId
        // Uptime millis share the time base of MotionEvent.eventTime, so receivedAt and timestamp
        // can be compared directly.
        val now: () -> Long = { SystemClock.uptimeMillis() }
        val frameSamples = telemetry.touchSamples
        val touchEvents = telemetry.touchEvents
        val collectorJob = telemetry.collectorJob

        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked != MotionEvent.ACTION_CANCEL) {
                    return false
                }
                // Clearing the start here means a later UP with no DOWN records a duration of -1
                // instead of a stale span.
                telemetry.pressStartTime = -1L
                return false
            }
            val receivedAt = now()
            // Keeps only the latest eight samples.
            if (frameSamples.size >= 8) {
                frameSamples.removeFirst()
            }
            val pressStart = telemetry.pressStartTime
            // A value of -1 marks an unknown duration; otherwise, for example, a down at 1000 and
            // an up at 1180 give 180.
            val pressDuration = if (pressStart == -1L) -1L else timestamp - pressStart
            frameSamples.addLast(
                BottomNavClickTelemetry.TouchSample(receivedAt, timestamp, pressDuration, type, source, device)
            )
            telemetry.pressStartTime = -1L
            val touchEvent = BottomNavClickTelemetry.TouchEvent(actionMasked, receivedAt)
            // Job.start has no effect once the job is running, and trySend never suspends, so an
            // event the channel refuses is simply dropped.
            collectorJob.start()
            touchEvents.trySend(touchEvent)
            return false
        }
        telemetry.pressStartTime = timestamp
        val receivedAt = now()
        val touchEvent = BottomNavClickTelemetry.TouchEvent(actionMasked, receivedAt)
        collectorJob.start()
        touchEvents.trySend(touchEvent)
        return false
    }
}
