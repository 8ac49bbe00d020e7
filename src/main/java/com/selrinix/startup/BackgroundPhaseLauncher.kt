package com.selrinix.startup

import kotlin.time.Duration

/**
 * Runs the background startup phase, then logs the startup summary.
 */
internal class BackgroundPhaseLauncher(
    private val owner: ApplicationInitializerImpl,
    private val startedAt: Long,
    private val leadingDuration: Duration,
) {
    suspend operator fun invoke() {
        // The summary is logged only after the background phase returns, so a throw there skips
        // it.
        owner.runBackgroundPhase()
        owner.logStartupSummary(startedAt, leadingDuration)
    }
}
