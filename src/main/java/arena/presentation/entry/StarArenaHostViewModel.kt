/*
 * Turns navigation events from the arena's navigation actions into one-off effects for the hosting
 * fragment. It receives its ArenaNavigationActions through an assisted factory and starts
 * collecting their userReactionDelegate flow at construction. Each NavEvent is then mapped to a
 * StarArenaAction effect, and its own event handler does nothing.
 */
package arena.presentation.entry

import androidx.lifecycle.viewModelScope
import arena.presentation.navigation.ArenaNavigationActions
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviState
import com.selrinix.navigation.nav3.NavEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = StarArenaHostViewModel.Factory::class)
class StarArenaHostViewModel @AssistedInject constructor(
    @Assisted val navigator: ArenaNavigationActions,
    ) : CoreViewModel<MviState, StarArenaState, StarArenaAction>(StarArenaState.INSTANCE) {

    // No event reaches this view model: its fragment only collects its effects.
    override suspend fun handleEvent(event: MviState) = Unit

    init {
        observeNavigatorEffects()
    }

    private fun observeNavigatorEffects() {
        viewModelScope.launch {
            // Exit and NavigateUp both produce an Exit effect, so the fragment pops in either
            // case. OpenUrl events are dropped here.
            navigator.userReactionDelegate.collect { action ->
                when (action) {
                    NavEvent.Exit, NavEvent.NavigateUp -> setEffect { StarArenaAction.Exit.INSTANCE }
                    NavEvent.RequireLogin -> setEffect { StarArenaAction.NavigateToLogin.INSTANCE }
                    is NavEvent.OpenUrl -> Unit
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(navigator: ArenaNavigationActions): StarArenaHostViewModel
    }

}
