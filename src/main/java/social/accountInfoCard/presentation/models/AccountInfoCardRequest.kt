package social.accountInfoCard.presentation.models

import social.core.domain.models.badges.MyBadges
import social.core.domain.models.posts.PostType

/**
 * Model representing a request to open an AccountInfoCard for a specific profile.
 *
 * @param profileId The ID of the profile to display.
 * @param origin Represents the source of the profile access (where the click originated).
 * @param postType Optional [PostType], or provide null if no post is involved.
 * @param ownerBadges Optional wall owner badges if available locally.
 */
internal data class AccountInfoCardRequest(
    val profileId: Long,
    val origin: AccountInfoCardOrigin,
    val postType: PostType?,
    val ownerBadges: MyBadges?
)
