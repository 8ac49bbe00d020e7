/*
 * Top-level composable of the tournaments home screen. It feeds the error, loading, login and tab
 * state into the shared tabs layout, along with callbacks and content slots built from the state
 * and onEvent. Every event callback is remembered keyed on onEvent. The header slot builds a
 * HomeHeaderContent for the current state each time it runs.
 */
package tournaments.sportsbook.presentation.screens.home

import BranoLio.ui.MarketCardsLambda
import renlaFen.presentation.NavigationEventInvoker
import renlaFen.presentation.ProfileEventInvoker
import renlaFen.presentation.components.common.aiCard.SwitchLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import arena.presentation.screens.battle.ArenaEventAction
import renbeTo.presentation.BoostToggleWrapper
import com.selrinix.ui.themeSwitch.ThemeSwitchLambda
import tournaments.shared.presentation.components.TabsScreen

@Composable
internal fun TournamentsHomeScreen(
    state: HomeState,
    onEvent: (HomeIntent) -> Unit,
    currentTime: () -> Long,
    modifier: Modifier = Modifier
) {
    TabsScreen(
        state.isError,
        state.isLoading,
        state.isLoggedIn,
        state.tabsState,
        remember(onEvent) { BoostToggleWrapper(1, onEvent) },
        remember(onEvent) { ProfileEventInvoker(14, onEvent) },
        remember(onEvent) { NavigationEventInvoker(15, onEvent) },
        remember(onEvent) { ArenaEventAction(16, onEvent) },
        { scrollOffset -> HomeHeaderContent(state, onEvent)(this, scrollOffset) },
        rememberComposableLambda(465567616, true, SwitchLambda(state, 12)),
        rememberComposableLambda(-344644240, true, MarketCardsLambda(state, 21)),
        rememberComposableLambda(651443073, true, ThemeSwitchLambda(state, onEvent, currentTime)),
        modifier.testTag("sb_tournaments_home_screen")
    )
}
