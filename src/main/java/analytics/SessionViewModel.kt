/*
 * Exposes login state and user state streams, built from an ItemsProvider and an
 * AccountController. Both services are looked up in Koin once, during construction. Each lookup
 * uses the component's own scope when it has one, otherwise the global Koin context.
 */
package analytics

import ag.obraria.virtualstadium.datasdk.model.LoginState
import ag.obraria.virtualstadium.datasdk.services.AccountController
import ag.obraria.virtualstadium.datasdk.services.ItemsProvider
import ag.obraria.virtualstadium.datasdk.state.UserState2
import ag.obraria.virtualstadium.datasdk.utils.CoroutineDispatchers
import androidx.lifecycle.ViewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

class SessionViewModel : ViewModel(), KoinComponent {

    val statusUpdates: CoroutineDispatchers<LoginState> = getStatusService().getItems()
    val stateUpdates: CoroutineDispatchers<UserState2> = getChatService().getStatus()

    fun getStatusService(): ItemsProvider {
        return if (this is KoinScopeComponent) {
            // Koin must be started and ItemsProvider registered before this view model is created,
            // or construction fails.
            scope.get(ItemsProvider::class, null, null)
        } else {
            GlobalContext.get().get(ItemsProvider::class, null, null)
        }
    }

    fun getChatService(): AccountController {
        return if (this is KoinScopeComponent) {
            scope.get(AccountController::class, null, null)
        } else {
            GlobalContext.get().get(AccountController::class, null, null)
        }
    }

    override fun getKoin(): Koin = GlobalContext.get()
}
