/*
 * Publishes the injected app properties as AppUtils' process-wide activity holder, so later
 * AppUtils readers see this instance.
 */
package common.initialization.initializers

import androidx.camera.camera2.internal.x3
import com.selrinix.contracts.SuspendingAction
import common.helpers.AppProperties
import common.helpers.AppUtils

class AppContextPropertiesInitializerImpl(
    private val appProperties: AppProperties,
    appPropertiesHolder: x3
) : SuspendingAction {
    override suspend fun execute() {
        AppUtils.activityHolder = appProperties
    }
}
