/*
 * Lists the one-shot outcomes of the casino tournaments home screen: navigation targets, with the
 * tournament id for details, and a toast that carries its text and type. The route receives these
 * from the view model's effect channel.
 */
package tournaments.casino.presentation.screens.home

import com.selrinix.mvi.MviIntent
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType

sealed class CasinoTournamentsHomeEvent : MviIntent {
    data object NavigateBack : CasinoTournamentsHomeEvent()

    data object Close : CasinoTournamentsHomeEvent()

    data class NavigateToTournamentDetails(
        val tournamentId: String,
    ) : CasinoTournamentsHomeEvent()

    data object NavigateToLogin : CasinoTournamentsHomeEvent()

    data object NavigateToHowToPlay : CasinoTournamentsHomeEvent()

    data class ShowToast(
        val uiText: UiText,
        val toastType: ToastType,
    ) : CasinoTournamentsHomeEvent()
}
