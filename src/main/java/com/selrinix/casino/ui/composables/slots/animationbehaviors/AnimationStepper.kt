package com.selrinix.casino.ui.composables.slots.animationbehaviors

/**
 * Helper object for animation behaviors.
 */
object AnimationStepper {
    /**
     * Executes a trigger step.
     */
    suspend fun step(
        send: suspend (Long, Boolean, Boolean) -> Unit,
        value: Long,
        blast: Boolean,
        pulse: Boolean
    ) {
        // Every behavior emits through here, so the argument order (value, blast, pulse) matches
        // the callback's signature.
        send(value, blast, pulse)
    }
}
