/*
 * A startup action whose execute() only calls init() on the injected PushProviderFactory.
 */
package com.selrinix.push.startup

import com.selrinix.contracts.SuspendingAction
import com.selrinix.push.api.PushProviderFactory

internal class PushProviderInitializerImpl(
    private val pushProviderRegistry: PushProviderFactory,
) : SuspendingAction {
    override suspend fun execute() {
        pushProviderRegistry.init()
    }
}
