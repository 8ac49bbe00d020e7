package common.initialization.initializers

import com.selrinix.contracts.SuspendingAction
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorHandler
import common.helpers.ActivityHolder

/**
 * Registers a foreground listener so server error state is re-processed each time the app returns
 * to the foreground.
 */
class ServerErrorResetInitializerImpl(
    private val appProperties: ActivityHolder,
    private val serverErrorDispatcher: dagger.Lazy<ServerErrorHandler>,
) : SuspendingAction {
    override suspend fun execute() {
        val foregroundListener: (Boolean) -> Unit = { isForeground: Boolean ->
            if (isForeground) {
                try {
                    // The handler is lazy, so it is only created on the first foreground event;
                    // any exception is swallowed so the listener never fails.
                    serverErrorDispatcher.get().reset()
                } catch (e: Exception) {
                    // Ignored
                }
            }
        }

        appProperties.addForegroundListener(foregroundListener)
    }
}
