/*
 * Holds what the navigation user card shows (avatar images and palette, alias, badges, admin or
 * influencer status and points) and whether the card responds to taps.
 */
package social.core.presentation.models.common.navMenu

import social.core.presentation.models.badges.BadgesUiModel
import social.profile.domain.models.AvatarPalette

data class SocialNavUserCardUiModel(
    val avatarId: String?,
    val avatarFullBodyUrl: String,
    val avatarBackgroundUrl: String,
    val avatarPalette: AvatarPalette,
    val alias: String,
    val badges: BadgesUiModel,
    val isAdminOrInfluencer: Boolean,
    val influencerPoints: String?,
    val isClickable: Boolean,
) {
    /**
     * Blank card: null avatar id and influencer points, empty URLs and alias, default palette and
     * badges, not admin or influencer, and not clickable.
     */
    constructor() : this(
        avatarId = null,
        avatarFullBodyUrl = "",
        avatarBackgroundUrl = "",
        avatarPalette = AvatarPalette(),
        alias = "",
        badges = BadgesUiModel(),
        isAdminOrInfluencer = false,
        influencerPoints = null,
        isClickable = false,
    )
}
