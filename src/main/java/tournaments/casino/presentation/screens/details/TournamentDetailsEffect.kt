/*
 * Lists the one-time effects the tournament details screen can emit: go back, close, open login,
 * or show a toast with its text and toast type.
 */
package tournaments.casino.presentation.screens.details

import com.selrinix.mvi.MviIntent
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType

sealed class TournamentDetailsEffect : MviIntent {
    data object NavigateBack : TournamentDetailsEffect()
    data object Close : TournamentDetailsEffect()
    data object NavigateToLogin : TournamentDetailsEffect()
    data class ShowToast(val uiText: UiText, val toastType: ToastType) : TournamentDetailsEffect()
}
