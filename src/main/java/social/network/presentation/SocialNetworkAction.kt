/*
 * Single action type: it wraps a social network event and is typed as MviState.
 */
package social.network.presentation

import com.selrinix.mvi.MviState

sealed interface SocialNetworkAction: MviState {
    data class OnSocialNetworkEvent(val event: SocialNetworkEvent) : SocialNetworkAction
}
