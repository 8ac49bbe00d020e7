/*
 * After an 80 ms pause, emits start with the blast flag set. It holds for revealDuration, then
 * emits start again unflagged, and end is ignored.
 */
package com.selrinix.casino.ui.composables.slots.animationbehaviors

import kotlin.math.max
import kotlinx.coroutines.delay

class RevealBlastIntro(val revealDuration: Long = 1600L) : AnimationBehavior {
    val tickDelay: Long = 80L

    override suspend fun animate(
        start: Long,
        end: Long,
        callback: suspend (Long, Boolean, Boolean) -> Unit
    ) {
        if (tickDelay > 0) delay(tickDelay)
        AnimationStepper.step(callback, start, true, false)
        // A negative revealDuration is clamped to zero, which skips the hold.
        val wait = max(0L, revealDuration)
        if (wait > 0) delay(wait)
        AnimationStepper.step(callback, start, false, false)
    }
}
