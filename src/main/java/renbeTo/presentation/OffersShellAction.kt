/*
 * One-shot navigation and sharing commands the screen emits as UI effects; RenbeToRoute maps each
 * variant to exactly one RenbeToActions callback.
 */
package renbeTo.presentation

import com.selrinix.mvi.UiEffect

sealed class OffersShellAction : UiEffect {
    data object OpenLoginScreen : OffersShellAction()
    data object DismissOffersShell : OffersShellAction()
    data object NavigateBackInOffersShell : OffersShellAction()

    data object NavigateToDashboard : OffersShellAction()

    data class ShareClicked(val offerTitle: String, val shareUrl: String) : OffersShellAction()

    data class NavigateToUrl(val url: String) : OffersShellAction()
}
