/*
 * Carries a CTA click, together with the shown error variant, to the view model.
 */
package social.redirection.presentation

import com.selrinix.mvi.MviState
import social.ui.components.common.error.SocialError

internal sealed class SocialRedirectionEvent : MviState {
    data class OnCtaClicked(val type: SocialError) : SocialRedirectionEvent()
}
