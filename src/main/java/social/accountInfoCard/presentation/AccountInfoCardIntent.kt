/*
 * Defines the sealed set of inputs the card's view model takes through onEvent. One input is the
 * load request with the profile, origin, optional post type and owner badges. The rest are user
 * actions on the card (profile, settings, connections, retry, follow) and a viewed signal.
 */
package social.accountInfoCard.presentation

import com.selrinix.mvi.MviState
import social.accountInfoCard.presentation.models.AccountInfoCardOrigin
import social.core.domain.models.badges.MyBadges
import social.core.domain.models.posts.PostType
import social.followers.presentation.models.FollowerTabItem
import social.profile.domain.models.RelationshipStatus

sealed class AccountInfoCardIntent : MviState {

    /**
     * Sent by the host each time its request changes, with fields copied one to one from that
     * request.
     */
    data class OnCardRequested(
        val profileId: Long,
        val origin: AccountInfoCardOrigin,
        val postType: PostType?,
        val ownerBadges: MyBadges?
    ) : AccountInfoCardIntent()

    data object OnProfileClicked : AccountInfoCardIntent()

    data object OnProfileSettingsClicked : AccountInfoCardIntent()

    data class OnConnectionsClicked(val selectedItem: FollowerTabItem) : AccountInfoCardIntent()

    data object OnRetryClicked : AccountInfoCardIntent()

    /**
     * Carries the profile and its current relationship so the handler can decide the follow
     * action.
     */
    data class OnFollowProfileClicked(
        val profileId: Long,
        val relationshipStatus: RelationshipStatus,
    ) : AccountInfoCardIntent()

    data object OnCardViewed : AccountInfoCardIntent()
}
