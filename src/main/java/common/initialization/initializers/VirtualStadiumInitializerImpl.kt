/*
 * Starts the Virtual Stadium SDK with the application object when the initializer runs.
 */
package common.initialization.initializers

import ag.obraria.virtualstadium.datasdk.VirtualStadiumSDK
import android.app.Application
import com.selrinix.contracts.SuspendingAction

/**
 * Initializes Virtual Stadium SDK
 */
class VirtualStadiumInitializerImpl(
    private val application: Application,
) : SuspendingAction {
    override suspend fun execute() {
        VirtualStadiumSDK.init(application)
    }
}
