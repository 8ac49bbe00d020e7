/*
 * Adapts one deferred-phase provider into a suspending call, passing owner.runInitializer a
 * DEFERRED-tagged factory instead of a resolved instance.
 */
package com.selrinix.startup

import com.selrinix.startup.initializers.StartupPhase
import javax.inject.Provider
import com.selrinix.contracts.SuspendingAction

/**
 * Runs one deferred-phase initializer obtained from its provider.
 */
internal class DeferredMainInitializerRunner(
    private val owner: ApplicationInitializerImpl,
    private val provider: Provider<SuspendingAction>,
) {
    suspend operator fun invoke() {
        // The provider is resolved inside the lambda, so when it happens is left to
        // runInitializer.
        owner.runInitializer(StartupPhase.DEFERRED) { provider.get() }
    }
}
