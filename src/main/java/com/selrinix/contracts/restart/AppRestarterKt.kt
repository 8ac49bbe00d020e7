package com.selrinix.contracts.restart

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Schedules a restart with no delay that does not wait for the first frame.
 */
fun AppRestarter.restartNow(
    source: AppRestarter.Source,
) {
    // Uses After(0 ms) rather than Now and turns off the first-frame check, so the result cannot
    // be SKIPPED_FIRST_FRAME_NOT_REACHED; the Outcome is discarded.
    scheduleRestart(
        source = source,
        delay = AppRestarter.RestartDelay.After(0L.toDuration(DurationUnit.MILLISECONDS)),
        requireFirstFrame = false,
    )
}
