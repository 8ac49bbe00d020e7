/*
 * Counts from start to end through the callback, one value every 350 ms. Ranges of 171 or more
 * first jump to end minus 171 with the pulse flag set.
 */
package com.selrinix.casino.ui.composables.slots.animationbehaviors

import kotlin.math.max
import kotlinx.coroutines.delay

class ConstantTailTicker : AnimationBehavior {
    override suspend fun animate(
        start: Long,
        end: Long,
        callback: suspend (Long, Boolean, Boolean) -> Unit
    ) {
        // An empty or reversed range emits end once, with both flags false.
        if (end <= start) return AnimationStepper.step(callback, end, false, false)
        
        val total = end - start
        val window = max(1L, 57L * 3L)
        
        // Short ranges tick through every value at a constant pace
        if (total < window) {
            var current = start
            while (current < end) {
                current += 1L
                AnimationStepper.step(callback, current, false, false)
                delay(350L)
            }
            return
        }

        // Jump ahead to the start of the tail, then tick through the rest
        val tailStart = end - window
            // This is null when the range is exactly 171, since the tail then begins at start. For
            // example, 0 to 500 jumps to 329, waits 120 ms, then ticks 330 through 500.
            val appetizerTrigger = tailStart.takeIf { it > start }
        if (appetizerTrigger != null) {
            AnimationStepper.step(callback, appetizerTrigger, false, true)
            delay(120L)
        }

        val accel = max(start, appetizerTrigger ?: start)
        var current = accel
        while (current < end) {
            current += 1L
            AnimationStepper.step(callback, current, false, false)
            delay(350L)
        }
    }
}
