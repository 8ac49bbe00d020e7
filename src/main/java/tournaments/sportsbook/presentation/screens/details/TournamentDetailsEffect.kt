/*
 * Lists the one-shot effects the view model sends to the route; because the class is sealed, the
 * route's when must handle each subtype, and only ShowToast and NavigateToUrl carry data.
 */
package tournaments.sportsbook.presentation.screens.details

import com.selrinix.mvi.MviIntent
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType

sealed class TournamentDetailsEffect : MviIntent {
    data object Close : TournamentDetailsEffect()
    data object NavigateBack : TournamentDetailsEffect()
    data class NavigateToUrl(val url: String) : TournamentDetailsEffect()
    data class ShowToast(val uiText: UiText, val toastType: ToastType) : TournamentDetailsEffect()
    data object NavigateToLogin : TournamentDetailsEffect()
}
