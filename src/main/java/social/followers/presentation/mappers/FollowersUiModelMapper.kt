/*
 * Converts domain followers and the viewing profile into FollowerUiModel rows and supplies empty
 * and error descriptors for each followers tab. mapFollowersList drives the list path: it converts
 * each Follower, removes the current user from the page, and can put that user's profile at the
 * top. It then either replaces the list or appends to the one already shown. Both the Follower
 * path and the Profile path share the injected formatters and button mapper, so the two kinds of
 * row are formatted the same way. The companion functions keep no state and choose string and
 * drawable resources from the tab, ownership and flags.
 */
package social.followers.presentation.mappers

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import javax.inject.Inject
import social.core.domain.models.followers.Follower
import social.core.domain.models.user.UserType
import social.core.helpers.InfluencerPointsFormatter
import social.core.helpers.SocialCountFormatter
import social.core.helpers.StringTruncator
import social.core.presentation.analytics.mappers.AnalyticsUserTypeMapper
import social.core.presentation.models.badges.BadgesUiModel
import social.followers.presentation.models.FollowerTabItem
import social.followers.presentation.models.FollowerUiModel
import social.profile.domain.models.Profile
import social.profile.presentation.mappers.RelationshipButtonMapper
import social.profile.domain.models.AvatarPalette
import social.ui.components.common.error.SocialError

/**
 * Maps list data to UI models for followers/following screens and holds associated empty/error state helpers.
 */
class FollowersUiModelMapper @Inject constructor(
    private val socialNumberFormatter: SocialCountFormatter,
    private val relationshipButtonUiModelMapper: RelationshipButtonMapper,
    private val analyticsUserTypeMapper: AnalyticsUserTypeMapper,
    private val influencerPointsFormatter: InfluencerPointsFormatter,
) {
    /**
     * The avatar URL is cut to 80 characters, and the button state always comes from
     * buttonStateFor with three false flags. isOwner is true only when currentUserId is non-null
     * and equals the follower id, so a null id marks no row as owner.
     */
    fun toUiModel(
        follower: Follower,
        currentUserId: Long?,
    ): FollowerUiModel =
        FollowerUiModel(
            id = follower.id,
            alias = follower.alias,
            avatarUrl = StringTruncator.truncate(80, follower.avatarPortraitUrl),
            bio = follower.bio,
            followersCount = socialNumberFormatter.formatCount(follower.followersCount),
            influencerPoints = influencerPointsFormatter.formatCount(
                follower.sportsBookInfluencerPoints,
                follower.casinoInfluencerPoints,
            ),
            relationshipButtonUiModel = relationshipButtonUiModelMapper.buttonStateFor(follower.relationshipStatus, false, false, false),
            isInfluencer = follower.type == UserType.INFLUENCER,
            isOwner = (currentUserId != null && follower.id == currentUserId),
            analyticsUserType = analyticsUserTypeMapper.resolveUserType(
                profileId = follower.id,
                userType = follower.type,
            ),
            avatarPalette = follower.avatarPalette,
            isPublic = follower.isPublic,
            relationshipStatus = follower.relationshipStatus,
            badges = BadgesUiModel(verifiedPlayer = follower.badges.verifiedPlayer),
        )

    /**
     * Example: with replace=false, 20 current rows and a 20-item page that includes the user, the
     * result is 20 + 19 = 39 rows and no owner row. With replace=true, includeOwner=true, a
     * profile and 5 other followers, the result is 6 rows with the owner first.
     */
    fun mapFollowersList(
        replace: Boolean,
        followers: List<Follower>?,
        includeOwner: Boolean,
        currentFollowers: List<FollowerUiModel>,
        profile: Profile?,
    ): List<FollowerUiModel> {
        // A null profile means no owner row and no filtering of the page.
        val currentUserId = profile?.id
        val ownerItem = profile?.toUiModel(
            currentUserId,
            socialNumberFormatter,
            relationshipButtonUiModelMapper,
            analyticsUserTypeMapper,
            influencerPointsFormatter,
        )

        // A null followers page is treated as an empty list.
        val unfilteredItems =
            followers?.map { toUiModel(it, currentUserId) }.orEmpty()

        // Removes the current user from the fetched page so that the user can appear only through
        // ownerItem.
        val dataList = unfilteredItems
            .filter { currentUserId == null || it.id != currentUserId }.toMutableList()

        // The owner is inserted only on replace, so a load-more page never puts it mid-list.
        if (replace && includeOwner && ownerItem != null) {
            dataList.add(0, ownerItem)
        }

        // Replace throws away currentFollowers; otherwise the new page is appended after them.
        return if (replace) {
            dataList
        } else {
            currentFollowers + dataList
        }
    }

    companion object {
        /**
         * Mirrors the Follower mapping but takes the count from totalFollowers. Collaborators come
         * in as parameters because the companion cannot reach the instance fields.
         */
        private fun Profile.toUiModel(
            currentUserId: Long?,
            socialNumberFormatter: SocialCountFormatter,
            relationshipButtonUiModelMapper: RelationshipButtonMapper,
            analyticsUserTypeMapper: AnalyticsUserTypeMapper,
            influencerPointsFormatter: InfluencerPointsFormatter,
        ): FollowerUiModel =
            FollowerUiModel(
                id = id,
                alias = alias,
                avatarUrl = StringTruncator.truncate(80, avatarPortraitUrl),
                bio = bio,
                followersCount = socialNumberFormatter.formatCount(totalFollowers),
                influencerPoints = influencerPointsFormatter.formatCount(
                    sportsBookInfluencerPoints,
                    casinoInfluencerPoints,
                ),
                relationshipButtonUiModel =
                    relationshipButtonUiModelMapper.buttonStateFor(relationshipStatus, false, false, false),
                isInfluencer = type == UserType.INFLUENCER,
                isOwner = (currentUserId != null && id == currentUserId),
                analyticsUserType = analyticsUserTypeMapper.resolveUserType(
                    profileId = id,
                    userType = type,
                ),
                avatarPalette = avatarPalette,
                isPublic = isPublic,
                relationshipStatus = relationshipStatus,
                badges = BadgesUiModel(verifiedPlayer = badges.verifiedPlayer),
            )

        /**
         * Returns null for a non-empty list, so the caller shows the rows instead. For an empty
         * list, a search takes priority over the tab type.
         */
        fun emptyState(
            followers: List<FollowerUiModel>,
            tabItem: FollowerTabItem,
            isOwner: Boolean,
            isSearch: Boolean,
        ): SocialError.SocialInfo? =
            if (followers.isNotEmpty()) {
                null
            } else {
                // The Triple is destructured in the order title, subtitle, icon.
                val (title, subtitle, icon) =
                    if (isSearch) {
                        Triple(
                            R.string.social___search_no_matches_found,
                            R.string.social___search_no_matches_found_info,
                            R.drawable.ic_social_search_not_found,
                        )
                    } else {
                        // Because the when is used as an expression, it must cover every
                        // FollowerTabItem value; a new tab will not compile without its own branch
                        // here.
                        when (tabItem) {
                            FollowerTabItem.FOLLOWERS ->
                                Triple(
                                    R.string.social___no_followers_yet,
                                    if (isOwner) {
                                        R.string.social___no_followers_yet_info
                                    } else {
                                        R.string.social___no_followers_other_yet_info
                                    },
                                    R.drawable.ic_social_followers,
                                )

                            FollowerTabItem.FOLLOWINGS ->
                                Triple(
                                    if (isOwner) {
                                        R.string.social___no_following_owner_yet
                                    } else {
                                        R.string.social___no_following_yet
                                    },
                                    if (isOwner) {
                                        R.string.social___no_following_owner_yet_info
                                    } else {
                                        R.string.social___no_following_yet_info
                                    },
                                    R.drawable.ic_social_followings,
                                )

                            // Ignores isOwner and uses the generic empty string as its subtitle.
                            FollowerTabItem.MUTUAL_CONNECTIONS ->
                                Triple(
                                    R.string.social___no_mutual_connections_yet,
                                    R.string.generic___empty,
                                    R.drawable.ic_social_followers,
                                )
                        }
                    }

                SocialError.SocialInfo(
                    icon = icon,
                    title = UiText.ResourceText(title),
                    subtitle = UiText.ResourceText(subtitle),
                )
            }

        /**
         * Flag table: isSimpleError alone gives SimpleSocialError, and any isLoadMoreError gives
         * the load-more texts. With neither flag set, defaultError is shown with the tab-specific
         * title. mainErrorMessageRes is computed every time but used only in that last case.
         */
        fun errorState(
            tabItem: FollowerTabItem,
            isOwner: Boolean,
            isSimpleError: Boolean,
            isLoadMoreError: Boolean,
        ): SocialError {
            val mainErrorMessageRes =
                when (tabItem) {
                    FollowerTabItem.FOLLOWERS -> R.string.social___unable_to_load_followers

                    FollowerTabItem.FOLLOWINGS ->
                        if (isOwner) {
                            R.string.social___unable_to_load_following
                        } else {
                            R.string.social___unable_to_load_user_followings
                        }

                    FollowerTabItem.MUTUAL_CONNECTIONS -> R.string.social___unable_to_load_mutual_connections
                }
            return when {
                // Example: when both flags are true, the inner check fails, so the load-more error
                // wins over the simple one.
                isSimpleError || isLoadMoreError ->
                    if (isSimpleError && !isLoadMoreError) {
                        SocialError.SimpleSocialError(
                            R.drawable.triangle_exclamation,
                            UiText.ResourceText(R.string.social___error_occurred),
                            UiText.Empty,
                        )
                    } else {
                        SocialError.defaultError.copy(
                            title =
                                UiText.ResourceText(R.string.social___load_error_message),
                            subtitle =
                                UiText.ResourceText(R.string.social___leaderboard_failed_to_load_more_content),
                        )
                    }
                else -> {
                    // Only the title is replaced; all other fields keep the values from
                    // defaultError.
                    SocialError.defaultError.copy(
                        title = UiText.ResourceText(mainErrorMessageRes),
                    )
                }
            }
        }
    }
}
