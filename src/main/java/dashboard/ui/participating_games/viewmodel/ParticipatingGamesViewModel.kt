/*
 * Turns each ParticipatingGamesAction into a state update or a one-shot ParticipatingGamesEvent.
 * Init stores the games model when its offerCasinoGames has entries and dismisses the screen
 * otherwise. Reload also dismisses, and Exit emits Back. A game click forwards that game's own
 * navigationAction. Only Init changes state, so the other actions leave the stored games as they
 * are.
 */
package dashboard.ui.participating_games.viewmodel

import com.selrinix.mvi.CoreViewModel

internal class ParticipatingGamesViewModel :
    CoreViewModel<ParticipatingGamesAction, ParticipatingGamesState, ParticipatingGamesEvent>(ParticipatingGamesState()) {

    override suspend fun handleEvent(action: ParticipatingGamesAction) {
        when (action) {
            is ParticipatingGamesAction.Init -> {
                // Init expects a non-null model, and with null the !! throws before any effect or
                // state change happens.
                val games = action.games!!
                // Nothing to show: close the screen
                if (games.offerCasinoGames.isEmpty()) {
                    setEffect { ParticipatingGamesEvent.Dismiss }
                } else {
                    updateState { copy(games = games) }
                }
            }
            ParticipatingGamesAction.Reload -> {
                setEffect { ParticipatingGamesEvent.Dismiss }
            }
            ParticipatingGamesAction.Exit -> {
                setEffect { ParticipatingGamesEvent.Back }
            }
            is ParticipatingGamesAction.OnGameClick -> {
                val game = action.game
                setEffect { ParticipatingGamesEvent.NavigateToGame(game.navigationAction) }
            }
        }
    }
}
