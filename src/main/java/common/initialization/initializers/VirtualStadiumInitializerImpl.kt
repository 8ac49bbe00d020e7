package common.initialization.initializers

import ag.obraria.virtualstadium.datasdk.VirtualStadiumSDK
import android.app.Application
import androidx.appcompat.widget.f
import com.selrinix.contracts.SuspendingAction

/**
 * Initializes Virtual Stadium SDK
 */
class VirtualStadiumInitializerImpl(
    private val application: Application,
    @Suppress("unused") virtualStadiumSdk: f,
) : SuspendingAction {
    override suspend fun execute() {
        // The unused constructor parameter still makes the injector build that instance before
        // this call runs.
        VirtualStadiumSDK.b(application)
    }
}
