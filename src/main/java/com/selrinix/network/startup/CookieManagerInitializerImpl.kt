package com.selrinix.network.startup

import com.selrinix.contracts.SuspendingAction
import com.selrinix.network.helpers.OkHttpCookieManager

/**
 * Initializes the cookie manager: installs it as the process-wide cookie handler.
 */
class CookieManagerInitializerImpl(
    private val cookieManager: OkHttpCookieManager
) : SuspendingAction {
    /**
     * Suspends until OkHttpCookieManager.installAsDefault() completes; failures propagate to the caller.
     */
    override suspend fun execute() {
        cookieManager.installAsDefault()
    }

}
