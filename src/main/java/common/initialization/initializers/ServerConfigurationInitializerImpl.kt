/*
 * Calls getConfiguration on the injected local configuration and discards the return value, so
 * only the call's own effects matter.
 */
package common.initialization.initializers

import com.selrinix.contracts.SuspendingAction
import common.helpers.LocalConfiguration

class ServerConfigurationInitializerImpl(
    private val localConfiguration: LocalConfiguration,
) : SuspendingAction {
    override suspend fun execute() {
        localConfiguration.getConfiguration()
    }
}
