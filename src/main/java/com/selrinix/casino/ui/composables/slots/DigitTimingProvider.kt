/*
 * Returns the step and last-step durations in ms for a roll: 100 and 160 in BLAST mode, and the
 * configured per-step flip time for both in INCREMENTAL mode.
 */
package com.selrinix.casino.ui.composables.slots

import com.selrinix.casino.ui.composables.slots.helpers.DigitTiming

/** The name Kotlin callers give the digit timing interface. */
typealias DigitTimingProvider = DigitTimingProvider2

internal object DefaultDigitTimingProvider : DigitTimingProvider {

    override fun computeTiming(steps: Int, mode: DigitMode, timing: DigitTiming): Pair<Long, Long> {
        if (steps <= 0) return 0L to 0L
        return when (mode) {
            DigitMode.BLAST -> 100L to 160L
            DigitMode.INCREMENTAL -> {
                timing.flipTotalPerStepMs.let { it to it }
            }
        }
    }
}
