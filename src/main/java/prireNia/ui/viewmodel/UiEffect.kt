/*
 * Sealed set of one-off outputs the screen reacts to: closing, navigation, login, showing or
 * hiding a participate error, opening links, web views, sharing and a timer tick. Because the
 * hierarchy is sealed, a when expression over it can cover every subtype without an else branch.
 */
package prireNia.ui.viewmodel

import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.panel.PanelData
import com.selrinix.mvi.MviIntent
import com.selrinix.ui.utils.UiText
import dashboard.domain.models.inner_page.OfferSuggestedGamesModel

sealed class UiEffect : MviIntent {
    data object Close : UiEffect()
    data class ShowParticipateError(val participateErrorMessage: UiText) : UiEffect()
    data object HideParticipateError : UiEffect()
    data object OptedInSuccessfully : UiEffect()
    /**
     * Carries both the panel payload and the URL to navigate to.
     */
    data class NavigateToPanel(
        val panelData: PanelData,
        val navigationUrl: String,
    ) : UiEffect()

    data object NavigateToDashboard : UiEffect()

    data object OpenLoginScreen : UiEffect()

    data object NavigateBack : UiEffect()

    data object TimerTick : UiEffect()

    /**
     * The url defaults to null, so OpenWebView() is valid without an address and handlers must
     * accept a null url.
     */
    data class OpenWebView(
        val url: String? = null,
    ) : UiEffect()

    data class OpenLink(
        val url: String,
    ) : UiEffect()

    data class ShareUrl(
        val url: String,
        val title: String,
    ) : UiEffect()

    data class HandleNavigationAction(
        val navigationAction: NavigationAction,
    ) : UiEffect()

    data class OpenParticipatingGames(
        val games: OfferSuggestedGamesModel,
    ) : UiEffect()
}
