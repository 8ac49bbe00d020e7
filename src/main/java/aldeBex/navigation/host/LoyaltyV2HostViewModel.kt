/*
 * Hosts a navigation back stack that starts at the loyalty hub, applies incoming commands to it,
 * and turns the back stack's outward events into one-shot effects. Commands enter through
 * handleEvent, which calls the matching NavBackStack method. The back stack's events flow is
 * collected in viewModelScope by NavigatorEffectCollector, which posts NavigationEffect values
 * back through this view model.
 */
package aldeBex.navigation.host

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import arch.navigation_actions.utils.panel.PanelData
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviState
import com.selrinix.navigation.nav3.NavBackStack
import com.selrinix.rewards.loyalty.navigation.LoyaltyTab
import com.selrinix.rewards.loyalty.navigation.LoyaltyHubKey
import kotlinx.coroutines.launch

class LoyaltyV2HostViewModel(
    savedStateHandle: SavedStateHandle
) : CoreViewModel<MviState, LoyaltyV2HostState, NavigationEffect>(
    initialState = LoyaltyV2HostState.INSTANCE
) {

    val navigator = NavBackStack()

    init {
        val panelData = savedStateHandle.get<PanelData>("panelData")

        val initialTab = LoyaltyTab.Hub
        // Makes the hub entry with the Hub tab the root of the stack, so that a stack exists
        // before any command arrives.
        navigator.navigateToRoot(LoyaltyHubKey(initialTab))

        // The collection lasts as long as viewModelScope and stops when that scope is cancelled.
        viewModelScope.launch {
            navigator.events
                .collect(NavigatorEffectCollector(this@LoyaltyV2HostViewModel))
        }
    }

    override suspend fun handleEvent(event: MviState) {
        // Only NavigatorCommand values are handled; any other MviState fails this cast with a
        // ClassCastException.
        when (val command = event as NavigatorCommand) {
            is NavigatorCommand.SetCanNavigateUpCommand -> {
                // Writes the flag straight into the back stack's state rather than sending a
                // navigation event.
                navigator.canNavigateUp.value = command.canNavigateUp
            }

            is NavigatorCommand.GoToCommand -> {
                navigator.navigate(command.key)
            }

            NavigatorCommand.GoBackCommand -> {
                navigator.navigateUp()
            }

            NavigatorCommand.ExitCommand -> {
                navigator.exit()
            }

            is NavigatorCommand.OpenUrlCommand -> {
                navigator.openUrl(command.url)
            }
            NavigatorCommand.RequireLoginCommand -> {
                navigator.requireLogin()
            }
        }
    }
}
