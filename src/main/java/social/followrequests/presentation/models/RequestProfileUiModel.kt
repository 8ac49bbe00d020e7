/*
 * Holds one follow request row as display-ready strings together with ids, palette, influencer
 * flag and badges; influencerPoints is the only nullable field.
 */
package social.followrequests.presentation.models

import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.badges.BadgesUiModel
import social.profile.domain.models.AvatarPalette

data class RequestProfileUiModel(
    val id: Long,
    val alias: String,
    val avatarUrl: String,
    val followersCount: String,
    val influencerPoints: String?,
    val requestId: Int,
    val requestDate: String,
    val analyticsUserType: AnalyticsUserType,
    val avatarPalette: AvatarPalette,
    val isInfluencer: Boolean,
    val badges: BadgesUiModel,
)
