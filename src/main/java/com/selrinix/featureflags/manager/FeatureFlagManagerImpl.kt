package com.selrinix.featureflags.manager

import com.selrinix.featureflags.client.FeatureFlagClient
import com.selrinix.featureflags.provider.FlagStateSource
import com.selrinix.logging.Logger3
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * This class manages the initialization and lifecycle of a feature flag client.
 * It observes the client's ready state to determine when to initialize or shut down the client,
 * and it observes the user provider to set or clear user data in the client based on the user's state.
 */
class FeatureFlagManagerImpl(
    customCoroutineScopeProvider: CoroutineScopeProvider,
    private val userProvider: FlagStateSource,
    private val featureFlagClient: FeatureFlagClient,
) : FeatureFlagManager {

    /**
     * Adding the handler to the scope's context means an uncaught exception in any of the three
     * launched coroutines is logged here rather than going to the default handler. Those launches
     * are all made from this one scope.
     */
    private val coroutineScope = customCoroutineScopeProvider.ioScope + ExceptionLogger()
    private class ExceptionLogger() : AbstractCoroutineContextElement(
        CoroutineExceptionHandler), CoroutineExceptionHandler {
        // Only the exception message is logged, not the stack trace. The message can be null.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger3.log(4, "FeatureFlagManager", exception.message)
        }
    }
    /**
     * Register client listeners and observe ready state and user changes.
     * Set user or clear on session changes
     */
    override fun initialize() {
        /*
            Register listeners for observing feature flag client configuration changes
            or log that the client is already initialised
         */
        coroutineScope.launch {
            // This check runs once, in its own coroutine, so it is not ordered against the
            // ready-state collector below.
            if (featureFlagClient.isReady()) {
                Logger3.log(4, "FeatureFlagManager", "Feature Flag Client is already initialized")
            } else {
                Logger3.log(4, "FeatureFlagManager", "Registering feature flag client listeners")
                featureFlagClient.observeConfig()
            }
        }

        /*
            Observe the client's ready state.
            Initialise client or shut it down based on readyState status.
         */
        coroutineScope.launch {
            // collectLatest cancels an initialize or shutdown that is still running when a newer
            // ready state arrives, so only the latest state is acted on.
            featureFlagClient.readyState.collectLatest { isReady ->
                if (isReady) {
                    Logger3.log(4, "FeatureFlagManager", "Feature is enabled, initializing feature flag client")
                    featureFlagClient.initialize()
                } else {
                    Logger3.log(4, "FeatureFlagManager", "Feature is disabled, shutting down feature flag client")
                    featureFlagClient.shutdown()
                }
            }
        }

        /*
            Observe user related updates.
            User may log in or logout, affecting the feature flag client's user data accordingly.
         */
        coroutineScope.launch {
            // collectLatest cancels a setUserData or clearUserData that is still running when a
            // newer login state arrives.
            userProvider.getUpdates().collectLatest { isLoggedIn->
                if (isLoggedIn) {
                    Logger3.log(4, "FeatureFlagManager", "User is logged in, setting user data for feature flag client")
                    // The status message is read when the update arrives, not taken from the
                    // emitted value.
                    featureFlagClient.setUserData(userProvider.getStatusMessage())
                } else {
                    Logger3.log(4, "FeatureFlagManager", "User is logged out, clearing user data for feature flag client")
                    featureFlagClient.clearUserData()
                }
            }
        }
    }
}
