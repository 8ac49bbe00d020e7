/*
 * Only logs a warning-level marker that this step ran. It holds no state.
 */
package common.initialization.initializers

import com.selrinix.contracts.SuspendingAction
import com.selrinix.logging.Logger3

class NotificationsManagerInitializerImpl(
) : SuspendingAction {
    override suspend fun execute() {
        Logger3.w("AppInitializers", "NotificationsManager constructed")
    }
}
