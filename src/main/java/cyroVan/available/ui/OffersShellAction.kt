/*
 * Defines intents for leaving or navigating within the offers shell; only the URL variant carries
 * data.
 */
package cyroVan.available.ui

import com.selrinix.mvi.MviIntent

sealed class OffersShellAction : MviIntent {
    data object DismissOffersShell : OffersShellAction()
    data object NavigateBackInOffersShell : OffersShellAction()
    data object NavigateToDashboard : OffersShellAction()
    data object NavigateToLogin : OffersShellAction()
    data class NavigateToUrl(
        val url: String,
    ) : OffersShellAction()
}
