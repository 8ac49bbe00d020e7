/*
 * Wraps one initializer's action as a callable object; invoking it suspends until execute()
 * returns.
 */
package com.selrinix.startup

import com.selrinix.contracts.SuspendingAction

/**
 * Invokes one initializer's suspending action.
 */
internal class InitializerInvocation(
    private val initializer: SuspendingAction,
) {
    suspend operator fun invoke() {
        initializer.execute()
    }
}
