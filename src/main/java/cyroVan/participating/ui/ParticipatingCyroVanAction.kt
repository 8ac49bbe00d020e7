/*
 * Navigation effects the view model emits for the UI to carry out: go to login, close or step back
 * in the offers shell, or open a URL.
 */
package cyroVan.participating.ui

import com.selrinix.mvi.MviIntent

sealed class ParticipatingCyroVanAction : MviIntent {
    data object NavigateToLogin : ParticipatingCyroVanAction()
    data object DismissOffersShell : ParticipatingCyroVanAction()
    data object NavigateBackInOffersShell : ParticipatingCyroVanAction()
    data class NavigateToUrl(val url: String) : ParticipatingCyroVanAction()
}
