/*
 * Holds the full state of a profile screen as one immutable value, and every property has a
 * default, so a bare ProfileUiModel() is valid before any data exists. By default the profile is
 * loading, not owned, not public and of normal type, with no error card. The two nullable Boolean
 * acknowledgements start as null, which keeps "not yet known" apart from an explicit true or
 * false. The nested main card, relationship status, palette and badges travel in the same value.
 */
package social.profile.presentation.models

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import social.core.domain.models.user.UserType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.badges.BadgesUiModel
import social.leaderboardPoints.presentation.models.ConnectionsUiModel
import social.profile.domain.models.AvatarPalette
import social.profile.domain.models.RelationshipStatus
import social.profile.presentation.models.menu.MenuOptionWithData
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.error.SocialError

/**
 * As a data class, it is updated with copy() and compared across all of these properties, so two
 * states differ whenever any field differs, including the nested card or lists. The default
 * mainCardUiModel is built with positional arguments, so their order must match the
 * ProfileMainCardUiModel constructor. That default card holds an UNKNOWN relationship button with
 * the secondary default style and the profile menu icon.
 */
data class ProfileUiModel(
    val id: Long = 0L,
    val avatarId: String? = null,
    val alias: String = "",
    val bio: String = "",
    val isTypeNormal: Boolean = true,
    val isInfluencer: Boolean = false,
    val avatarPortraitUrl: String = "",
    val avatarFullBodyUrl: String = "",
    val avatarBackgroundUrl: String = "",
    val profileUrl: String = "",
    val isOwner: Boolean = false,
    val isPublic: Boolean = false,
    val userType: UserType = UserType.DEFAULT,
    val menuOptions: List<MenuOptionWithData> = emptyList(),
    val influencerPoints: String? = null,
    val followingRequestId: Int = 0,
    val followerRequestId: Int = 0,
    val shareUrl: String = "",
    val mainCardUiModel: ProfileMainCardUiModel = ProfileMainCardUiModel(
        0L,
        "",
        "",
        false,
        true,
        false,
        "",
        "",
        "",
        false,
        ConnectionsUiModel(
            emptyList(),
            UiText.DynamicString("Followed by Alex, Sam and 2 others")
        ),
        RelationshipButtonUiModel(RelationshipButtonType.UNKNOWN, ButtonStyle.SecondaryStyle.Default),
        R.drawable.ic_social_profile_menu,
        false,
        false,
        false,
        false,
        false,
        BadgesUiModel(),
        0,
        0,
        0
    ),
    val sportsBookInfluencerPoints: Int = 0,
    val casinoInfluencerPoints: Int = 0,
    val privacySettingAcknowledged: Boolean? = null,
    val copyBetDisclaimerDismissed: Boolean? = null,
    val analyticsType: AnalyticsUserType = AnalyticsUserType.UNKNOWN,
    val errorCard: SocialError? = null,
    val isHighlightsChildToggleChecked: Boolean = false,
    val isActivityChildToggleChecked: Boolean = false,
    val isLoading: Boolean = true,
    val relationshipStatus: RelationshipStatus = RelationshipStatus.UNKNOWN,
    val avatarPalette: AvatarPalette = AvatarPalette(),
    val badges: BadgesUiModel = BadgesUiModel()
)
