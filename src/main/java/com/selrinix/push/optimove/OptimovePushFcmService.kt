/*
 * Receives new FCM tokens and hands them to the Optimove base service. If that call throws, it
 * logs the error, initializes the OPTIMOVE provider from the registry and retries the base call
 * once. A second failure is logged to the console and not rethrown.
 */
package com.selrinix.push.optimove

import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.push.api.PushProviderFactory
import com.selrinix.push.api.PushProviderType
import com.optimove.android.optimobile.FirebaseMessagingService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OptimovePushFcmService : FirebaseMessagingService() {

    @Inject
    lateinit var providerRegistry: PushProviderFactory

    override fun onNewToken(token: String) {
        runCatching {
            super.onNewToken(token)
        }.onFailure { throwable ->
            Logger3.logException("OptimovePushFcmService", throwable, LoggerType.CONSOLE)
            // Initializing before the retry means the second base call runs after provider setup,
            // even if the first failure came from elsewhere.
            runCatching {
                val provider = providerRegistry.createProvider(PushProviderType.OPTIMOVE)
                provider.initialize()
                super.onNewToken(token)
            }.onFailure { init ->
                Logger3.logException("OptimovePushFcmService", init, LoggerType.CONSOLE)
            }
        }
    }
}
