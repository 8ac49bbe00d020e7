package com.selrinix.startup

import kotlin.time.Duration

/**
 * Runs the deferred startup phase with the recorded start time and leading-phase duration.
 */
internal class DeferredPhaseArm(
    private val owner: ApplicationInitializerImpl,
    private val startedAt: Long,
    private val leadingDuration: Duration,
) {
    /**
     * The start time and leading duration are passed through unchanged so the deferred phase
     * measures from the same origin.
     */
    suspend operator fun invoke() {
        owner.runDeferredPhase(startedAt, leadingDuration)
    }
}
