package common.initialization.initializers

import com.selrinix.contracts.SuspendingAction
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorHandler
import common.helpers.ActivityHolder

/**
 * Registers an unblocked listener so server error state is reset each time the holder's blocked
 * flag falls from true to false.
 */
class ServerErrorResetInitializerImpl(
    private val appProperties: ActivityHolder,
    val serverErrorHandler: dagger.Lazy<ServerErrorHandler>,
) : SuspendingAction {
    override suspend fun execute() {
        val unblockedListener: () -> Unit = {
                try {
                    // The handler is lazy, so it is only created the first time the listener runs;
                    // any exception is swallowed so the listener never fails.
                    serverErrorHandler.get().reset()
                } catch (e: Exception) {
                    // Ignored
                }
        }

        appProperties.unblockedListeners.add(unblockedListener)
    }
}
