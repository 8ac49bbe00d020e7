/*
 * Assembles the profile screen model from a domain Profile, the mutual connections and an optional
 * config. mapProfile first derives the menu options and icon, the mutual-connections block, the
 * relationship button state, the section visibility flags and the badge state. It then copies
 * these, with the raw profile fields, into a ProfileUiModel that nests a ProfileMainCardUiModel,
 * so several values appear at both levels. Count formatting, the relationship button and the admin
 * check come through the public members of the injected ProfileMainCardMapper, while menus and
 * avatar palettes use static companion functions. mapProfileError separately turns a failed
 * profile request's code into a SocialError.
 */
package social.profile.presentation.mappers

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText.ResourceText
import java.net.HttpURLConnection
import social.core.domain.models.user.UserType
import social.core.helpers.InfluencerPointsFormatter
import social.core.helpers.StringTruncator
import social.core.presentation.analytics.mappers.AnalyticsUserTypeMapper
import social.core.presentation.models.badges.BadgesUiModel
import social.followers.presentation.models.FollowerUiModel
import social.config.domain.models.ProfileConfigModel
import social.leaderboardPoints.presentation.models.ConnectionsUiModel
import social.profile.domain.models.Profile
import social.profile.helpers.FollowersLabelHelper
import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.presentation.models.ProfileMainCardUiModel
import social.profile.presentation.models.ProfileUiModel
import social.profile.presentation.models.menu.MenuOptionWithData
import social.ui.components.common.error.SocialError

class ProfileUiModelMapper(
    private val menuOptionsMapper: MenuOptionsMapper,
    private val profileMainCardUiModelMapper: ProfileMainCardMapper,
    private val analyticsUserTypeMapper: AnalyticsUserTypeMapper,
    private val avatarPaletteUiModelMapper: AvatarPaletteMapper,
    private val influencerPointsFormatter: InfluencerPointsFormatter,
) {
    companion object {
        fun mapProfileError(code: Int?): SocialError {
            return when (code) {
                // HttpURLConnection.HTTP_BAD_REQUEST is 400, so codes 400, 403 and 404 all show
                // the profile-unavailable error; any other code or null takes the else branch.
                403, 404, HttpURLConnection.HTTP_BAD_REQUEST ->
                    SocialError.SimpleSocialError(
                        title = ResourceText(R.string.social___profile_unavailable),
                        subtitle = ResourceText(R.string.social___profile_unavailable_info),
                        icon = R.drawable.triangle_exclamation
                    )

                else -> {
                    // customResId is set to null so the copy carries no custom resource from
                    // defaultError, unlike ProfileErrorMapper.mapErrorState, which keeps it.
                    SocialError.defaultError.copy(
                        subtitle = ResourceText(R.string.social___unable_to_load_data),
                        customResId = null,
                    )
                }
            }
        }
    }

    fun mapProfile(
        data: Profile,
        profileMutualConnections: List<FollowerUiModel>,
        profileConfig: ProfileConfigModel?,
        isActionButtonsEnabled: Boolean,
    ): ProfileUiModel {
        // Operator and system profiles have no menu options
        val menuOptions: List<MenuOptionWithData> = when (data.type) {
            // Options are built from the profile's relationship status, its id, its
            // followerRequestId as the follow request id, and its share URL.
            UserType.INFLUENCER, UserType.NORMAL, UserType.DEFAULT -> MenuOptionsMapper.buildMenuOptions(
                relationshipStatus = data.relationshipStatus,
                profileId = data.id,
                followRequestId = data.followerRequestId,
                shareUrl = data.shareUrl
            )

            UserType.OPERATOR, UserType.SYSTEM -> emptyList()
        }
        // Operator and system types get null here because getMenuIcon branches on the type before
        // looking at the empty list. For other types the icon depends on how many options were
        // built.
        val menuOptionIcon = MenuOptionsMapper.getMenuIcon(options = menuOptions, data.type)

        // Each mutual connection adds its avatar URL and palette in list order, and the aliases
        // feed the followed-by label with the label shown. An empty list yields no avatars.
        val connections = ConnectionsUiModel(
            followedByAvatarsUrls = profileMutualConnections.map {
                ConnectionsUiModel.ConnectionAvatar(
                    avatarUrl = it.avatarUrl,
                    avatarPalette = it.avatarPalette
                )
            },
            followedByText = FollowersLabelHelper.buildFollowersLabel(
                profileMutualConnections.map { it.alias },
                showLabel = true
            )
        )

        // The button state always treats the viewer as logged in. isAdmin comes from the
        // repository's hasUserType check on the profile type, the same value later stored on the
        // main card.
        val actionButtonUiModel = profileMainCardUiModelMapper.relationshipButtonUiModelMapper.buttonStateFor(
            relationshipStatus = data.relationshipStatus,
            isAdmin = profileMainCardUiModelMapper.profileHelper.hasUserType(data.type),
            loggedIn = true,
            isActionButtonsEnabled = isActionButtonsEnabled
        )

        // A section is visible only when its config exists and enabled is exactly true. A null
        // profileConfig or a null sub-config hides that section.
        val areCardsConfigEnabled = profileConfig?.myFeedConfig?.enabled == true
        val areFollowersConfigEnabled = profileConfig?.followersConfig?.enabled == true
        val areFollowingsConfigEnabled = profileConfig?.followingsConfig?.enabled == true
        val areMutualsConfigEnabled = profileConfig?.mutualProfilesConfig?.enabled == true
        // An owner's private profile shows no badge status
        val badgesUiModel: BadgesUiModel =
            if (data.isOwner && !data.isPublic) {
                // For example, isOwner true with isPublic false gives an empty BadgesUiModel(). A
                // public profile, or someone else's private profile, passes the verified player
                // badge through.
                BadgesUiModel()
            } else {
                BadgesUiModel(data.badges.verifiedPlayer)
            }
        // The main card's connections are enabled when the viewer owns the profile, the profile is
        // public, or RelationshipStatusMapper.isFollowing reports the status as following. Post,
        // follower and following counts are kept both formatted and raw. Portrait, full-body and
        // background URLs go through StringTruncator.truncate with 80, 720 and 560.
        return ProfileUiModel(
            id = data.id,
            avatarId = data.avatarId,
            alias = data.alias,
            bio = data.bio,
            isTypeNormal = data.type.isTypeNormal,
            isInfluencer = data.type.isInfluencer,
            avatarPortraitUrl = StringTruncator.truncate(
                80,
                data.avatarPortraitUrl
            ),
            avatarFullBodyUrl = StringTruncator.truncate(
                720,
                data.avatarFullBodyUrl
            ),
            avatarBackgroundUrl = StringTruncator.truncate(
                560,
                data.avatarBackgroundUrl
            ),
            profileUrl = data.profileUrl,
            isOwner = data.isOwner,
            isPublic = data.isPublic,
            userType = data.type,
            menuOptions = menuOptions,
            influencerPoints = influencerPointsFormatter.format(
                influencerPointsSb = data.sportsBookInfluencerPoints,
                influencerPointsCasino = data.casinoInfluencerPoints
            ),
            followingRequestId = data.followingRequestId,
            followerRequestId = data.followerRequestId,
            shareUrl = data.shareUrl,
            mainCardUiModel = ProfileMainCardUiModel(
                profileId = data.id,
                alias = data.alias,
                bio = data.bio,
                isOwner = data.isOwner,
                isPublic = data.isPublic,
                isAdmin = profileMainCardUiModelMapper.profileHelper.hasUserType(data.type),
                totalPosts = profileMainCardUiModelMapper.socialNumberFormatter
                    .formatCount(data.totalPosts),
                totalFollowers = profileMainCardUiModelMapper.socialNumberFormatter
                    .formatCount(data.totalFollowers),
                totalFollowings = profileMainCardUiModelMapper.socialNumberFormatter
                    .formatCount(data.totalFollowings),
                isConnectionsEnabled = data.isOwner
                        || data.isPublic
                        || RelationshipStatusMapper.isFollowing(data.relationshipStatus),
                mutualAvatars = connections,
                actionButtonUiModel = actionButtonUiModel,
                menuOptionsIcon = menuOptionIcon,
                isPostsVisible = areCardsConfigEnabled,
                isFollowersVisible = areFollowersConfigEnabled,
                isFollowingsVisible = areFollowingsConfigEnabled,
                isMutualConnectionsVisible = areMutualsConfigEnabled,
                isInfluencer = data.type.isInfluencer,
                badges = badgesUiModel,
                totalPostsCount = data.totalPosts,
                totalFollowersCount = data.totalFollowers,
                totalFollowingsCount = data.totalFollowings,
            ),
            sportsBookInfluencerPoints = data.sportsBookInfluencerPoints,
            casinoInfluencerPoints = data.casinoInfluencerPoints,
            privacySettingAcknowledged = data.privacySettingAcknowledged,
            copyBetDisclaimerDismissed = data.copyBetDisclaimerDismissed,
            analyticsType = analyticsUserTypeMapper.resolveProfileType(data),
            isHighlightsEnabled = data.visibilitySettings.highlightsSettings.enabled,
            isHighlightsVisible = data.visibilitySettings.highlightsVisibility.enabled,
            relationshipStatus = data.relationshipStatus,
            avatarPalette = AvatarPaletteMapper.mapAvatarPalette(
                avatarPalette = data.avatarPalette
            ),
            badges = if (data.isOwner && !data.isPublic) {
                // This repeats the badgesUiModel condition for the top-level field so both badge
                // values agree; changing one condition without the other would make the main card
                // and the profile model disagree.
                BadgesUiModel()
            } else {
                BadgesUiModel(data.badges.verifiedPlayer)
            }
        )
    }
}
