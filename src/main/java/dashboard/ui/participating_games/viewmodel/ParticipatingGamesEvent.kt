/*
 * Lists the one-shot outputs the view model emits through setEffect: Dismiss, Back, or
 * NavigateToGame carrying the clicked game's navigation action.
 */
package dashboard.ui.participating_games.viewmodel

import arch.navigation_actions.NavigationAction
import com.selrinix.mvi.MviIntent

internal sealed interface ParticipatingGamesEvent : MviIntent {
    object Dismiss : ParticipatingGamesEvent
    object Back : ParticipatingGamesEvent
    data class NavigateToGame(val navigationAction: NavigationAction) : ParticipatingGamesEvent
}
