package com.selrinix.startup

import com.selrinix.startup.initializers.StartupPhase
import kotlinx.coroutines.launch

/**
 * Launches every early initializer in the owner's scope and logs the phase
 * once all jobs have completed within the budget.
 */
internal class EarlyPhaseLauncher(
    private val owner: ApplicationInitializerImpl,
    private val phaseStartedAt: Long,
) {
    suspend operator fun invoke() {
        val jobs =
            owner.earlyInitializers.map { provider ->
                owner.scope.launch {
                    owner.runInitializer(StartupPhase.EARLY) { provider.get() }
                }
            }
        // The completion log appears only when awaitWithBudget returns true; otherwise no
        // phase-completed entry is written.
        if (owner.awaitWithBudget(StartupPhase.EARLY, jobs)) {
            owner.logPhaseCompleted(
                StartupPhase.EARLY,
                owner.earlyInitializers.size,
                owner.elapsedSince(phaseStartedAt),
            )
        }
    }
}
