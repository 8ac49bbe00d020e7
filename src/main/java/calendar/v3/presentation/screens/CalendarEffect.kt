/*
 * Sealed set of calendar screen effects: opening a tournament by id or a URL, sharing a URL, going
 * to login, back or close, and showing a toast with its type.
 */
package calendar.v3.presentation.screens

import com.selrinix.mvi.MviIntent
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType

sealed class CalendarEffect : MviIntent {
    data class NavigateToTournament(val tournamentId: String) : CalendarEffect()
    data class Navigate(val url: String) : CalendarEffect()
    data class Share(val url: String) : CalendarEffect()
    data object NavigateToLogin : CalendarEffect()
    data object NavigateBack : CalendarEffect()
    data object Close : CalendarEffect()
    data class ShowToast(
        val uiText: UiText,
        val toastType: ToastType
    ) : CalendarEffect()
}
