/*
 * Holds fixed follower fixtures for UI previews, built from private button models and one avatar
 * palette that all three followers reuse. Each fixture takes one of the three button models along
 * with a relationship status and a badge model. Follower and following counts are passed as
 * ready-made strings, so no number formatting happens here. The fixtures are plain vals, so every
 * caller gets the same instances.
 */
package social.ui.previewParameters.followers

import com.betano.sportsbook.R
import social.core.domain.models.badges.BadgeStatus
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.badges.BadgesUiModel
import social.followers.presentation.models.FollowerUiModel
import social.profile.domain.models.RelationshipStatus
import social.profile.domain.models.AvatarPalette
import social.profile.presentation.models.RelationshipButtonType
import social.profile.presentation.models.RelationshipButtonUiModel
import social.ui.components.common.button.ButtonStyle

object FollowersPreviewProvider {
    /**
     * Button shown when the viewer already follows the user; only this one sets an icon.
     */
    private val followingButton = RelationshipButtonUiModel(
        type = RelationshipButtonType.FOLLOWING,
        style = ButtonStyle.SolidStyle,
        icon = R.drawable.ic_social_following_checkmark,
    )

    /**
     * The follow and follow-back buttons share the contrast style and leave the icon unset, unlike
     * the following button.
     */
    private val followButton = RelationshipButtonUiModel(
        type = RelationshipButtonType.FOLLOW,
        style = ButtonStyle.ContrastStyle.ContrastDefault
    )

    private val followBackButton = RelationshipButtonUiModel(
        type = RelationshipButtonType.FOLLOW_BACK,
        style = ButtonStyle.ContrastStyle.ContrastDefault
    )

    /**
     * One palette of hex colour strings is shared by every fixture, so the avatars differ only by
     * image and name.
     */
    private val avatarPalette = AvatarPalette(
        base = "#000000",
        accentOne = "#FF5733",
        accentTwo = "#33FF57",
    )

    /**
     * This is the only fixture with an achieved verified-player badge; the others pass a default
     * badge model.
     */
    val donaldTrump = FollowerUiModel(
        0L,
        "Donald Trump",
        "https://assets.gmlinteractive.com/2024/07/158c5bb91710_164533-225x330.jpg",
        "President of the United States",
        "123.5K",
        "2.4K",
        followingButton,
        false,
        false,
        AnalyticsUserType.UNKNOWN,
        avatarPalette,
        true,
        RelationshipStatus.FOLLOWING_FOLLOWED,
        BadgesUiModel(verifiedPlayer = BadgeStatus.ACHIEVED),
    )

    val nikolaTesla = FollowerUiModel(
        1L,
        "Nikola Tesla",
        "https://assets.gmlinteractive.com/2024/07/158c5bb91710_164533-225x330.jpg",
        "Inventors of the future",
        "455.6K",
        "7.7M",
        followButton,
        false,
        false,
        AnalyticsUserType.UNKNOWN,
        avatarPalette,
        true,
        RelationshipStatus.FOLLOWING_FOLLOWED,
        BadgesUiModel(),
    )

    /**
     * This is the only fixture with the NOT_FOLLOWING_FOLLOWED status, and it is paired with the
     * follow-back button.
     */
    val arnoldSchwarzenegger = FollowerUiModel(
        2L,
        "Arnold Schwarzenegger The Terminator",
        "https://assets.gmlinteractive.com/2024/07/158c5bb91710_164533-225x330.jpg",
        "The Terminator",
        "1.2M",
        "999.99K",
        followBackButton,
        false,
        false,
        AnalyticsUserType.UNKNOWN,
        avatarPalette,
        true,
        RelationshipStatus.NOT_FOLLOWING_FOLLOWED,
        BadgesUiModel(),
    )
}
