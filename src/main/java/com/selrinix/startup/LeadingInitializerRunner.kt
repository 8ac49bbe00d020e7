package com.selrinix.startup

import com.selrinix.startup.initializers.StartupPhase

/**
 * Runs the leading initializers one after another, in declared order.
 */
internal class LeadingInitializerRunner(
    private val owner: ApplicationInitializerImpl,
) {
    suspend operator fun invoke() {
        // forEach awaits each suspending run before starting the next, keeping declared order
        // strictly sequential.
        owner.leadingInitializers.forEach { initializer ->
            owner.runInitializer(StartupPhase.LEADING) { initializer.get() }
        }
    }
}
