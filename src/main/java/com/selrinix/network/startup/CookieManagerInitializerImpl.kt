package com.selrinix.network.startup

import com.selrinix.contracts.SuspendingAction
import com.selrinix.network.helpers.CookieHelper

/**
 * Initializes the cookie manager through CookieHelper.
 */
class CookieManagerInitializerImpl(
    private val cookieManager: CookieHelper
) : SuspendingAction {
    /**
     * Suspends until CookieHelper.initialize() completes; failures propagate to the caller.
     */
    override suspend fun execute() {
        cookieManager.initialize()
    }

}
