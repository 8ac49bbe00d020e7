/*
 * One-off outcomes the home screen acts on once: navigating to login, a tournament by id,
 * how-to-play or back, closing the screen, and showing a toast.
 */
package tournaments.sportsbook.presentation.screens.home

import com.selrinix.mvi.MviIntent
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType

sealed class HomeEffect : MviIntent {
    data object NavigateToLogin : HomeEffect()
    data class NavigateToTournamentDetails(val tournamentId: String) : HomeEffect()
    data object Close : HomeEffect()
    data object NavigateBack : HomeEffect()
    data class ShowToast(val uiText: UiText, val toastType : ToastType) : HomeEffect()
    data object NavigateToHowToPlay : HomeEffect()
}
