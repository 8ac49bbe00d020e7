/*
 * Emits only the end value, once, with the blast flag set and no delay.
 */
package com.selrinix.casino.ui.composables.slots.animationbehaviors

class InstantTicker : AnimationBehavior {
    override suspend fun animate(
        start: Long,
        end: Long,
        callback: suspend (Long, Boolean, Boolean) -> Unit
    ) {
        AnimationStepper.step(callback, end, true, false)
    }
}
