/*
 * One-off effects from the view model: show a toast message, or report that reactivation
 * succeeded.
 */
package social.redirection.presentation

import com.selrinix.mvi.MviIntent

internal sealed class SocialRedirectionState : MviIntent {
    data class ShowError(val message: String) : SocialRedirectionState()
    data object ReactivationSuccess : SocialRedirectionState()
}
