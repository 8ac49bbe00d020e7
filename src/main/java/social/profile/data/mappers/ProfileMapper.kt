/*
 * Converts a possibly null profile DTO into the domain Profile, substituting a default for each
 * absent field so a Profile is built even when the whole input is null. Plain fields fall back to
 * zero, false, -1 or empty strings, while the two consent flags stay nullable. The nested edit
 * permissions, visibility settings, palette, tours and badges are each turned into their own
 * domain objects on the way. Edit timestamps arrive in UTC seconds and are converted to
 * milliseconds before being formatted for display. The viewer's relationship to the profile comes
 * from RelationshipStatusMapper, fed with the owner flag and the two follow statuses.
 */
package social.profile.data.mappers

import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.base.Converter2
import java.util.concurrent.TimeUnit
import social.accountSettings.data.mappers.VisibilityMapper
import social.core.data.mappers.badges.BadgeProgressMapper
import social.core.data.mappers.badges.BadgeStatusMapper
import social.core.domain.models.badges.MyBadges
import social.core.domain.models.user.UserType
import social.profile.data.models.ProfileDto
import social.profile.domain.models.AvatarPalette
import social.profile.domain.models.CanEditAlias
import social.profile.domain.models.CanEditAvatar
import social.profile.domain.models.Profile
import social.profile.domain.models.TourType
import social.profile.domain.models.settings.VisibilitySettings

/**
 * As a Converter2 from a nullable DTO to a non-null Profile, it lets callers receive a Profile
 * even for a missing response.
 */
class ProfileMapper(
    relationshipStatusMapper: RelationshipStatusMapper,
    private val visibilitySettingsMapper: VisibilityMapper,
    private val dateFormatHelper: RelativeDateFormatter,
    private val badgesMapper: BadgeStatusMapper,
    private val myBadgesMapper: BadgeProgressMapper,
) : Converter2<ProfileDto?, Profile> {

    override fun convert(input: ProfileDto?): Profile {
        val userId = input?.id ?: 0L
        val alias = input?.alias ?: ""
        val avatarFaceUrl = input?.avatarId ?: ""
        val avatarPortraitUrl = input?.avatarPortraitUrl ?: ""
        val aboutMe = input?.bio ?: ""
        val avatarBodyUrl = input?.avatarFullBodyUrl ?: ""
        val avatarHalfBodyUrl = input?.avatarHalfBodyUrl ?: ""
        val avatarBackgroundUrl = input?.avatarBackgroundUrl ?: ""
        val type = UserType.fromValue(input?.type)
        val publicProfileLink = input?.profileUrl ?: ""
        // -1 marks an absent status only in the raw fields stored on Profile; the relationship
        // below is computed from the nullable values with a nested fallback, not from these
        // defaults.
        val followingStatus = input?.followingStatus ?: -1
        val followerStatus = input?.followStatus ?: -1
        val isPublic = input?.isPublic ?: false
        val isOwner = input?.isOwner ?: false
        val canEditAliasDto = input?.canEditAlias
        // run lets the permission's fields be read unqualified; when the DTO has no canEditAlias
        // block, the elvis branch builds a non-editable default with no date.
        val canEditAlias = canEditAliasDto?.run {
            CanEditAlias(
                _nextAvailableEditDateInUtc = nextAvailableEditTimestampInUtcSeconds ?: 0L,
                nextAvailableEditDate =  when(nextAvailableEditTimestampInUtcSeconds != null) {
                    // The timestamp is in UTC seconds, so 86_400 becomes 86_400_000 ms before it
                    // is formatted with the localized day-name, day, short-month and year pattern.
                    true -> dateFormatHelper.formatMillis(
                        TimeUnit.SECONDS.toMillis(nextAvailableEditTimestampInUtcSeconds),
                        dateFormatHelper.dateFormatConfig
                            .localizedDayNameDayShortLocalizedMonthYear,
                        false
                    )
                    // Without a timestamp there is no display date, and the raw value above is 0.
                    false -> ""
                },
                canBeEdited = canBeEdited ?: false
            )
        } ?: CanEditAlias(_nextAvailableEditDateInUtc = 0L, nextAvailableEditDate = "", canBeEdited = false)

        // Built the same way as the alias permission; keep the date handling of the two blocks in
        // step when changing either.
        val canEditAvatarDto = input?.canEditAvatar
        val canEditAvatar = canEditAvatarDto?.run {
            CanEditAvatar(
                _nextAvailableEditDateInUtc = nextAvailableEditTimestampInUtcSeconds ?: 0L,
                nextAvailableEditDate =  when(nextAvailableEditTimestampInUtcSeconds != null) {
                    true -> dateFormatHelper.formatMillis(
                        TimeUnit.SECONDS.toMillis(nextAvailableEditTimestampInUtcSeconds),
                        dateFormatHelper.dateFormatConfig
                            .localizedDayNameDayShortLocalizedMonthYear,
                        false
                    )
                    false -> ""
                },
                canBeEdited = canBeEdited ?: false
            )
        } ?: CanEditAvatar(_nextAvailableEditDateInUtc = 0L, nextAvailableEditDate = "", canBeEdited = false)

        val followingCount = input?.totalFollowings ?: 0
        val followersCount = input?.totalFollowers ?: 0
        val followPendingCount = input?.totalPendingFollowers ?: 0
        val followingRequestPendingCount = input?.totalPendingFollowings ?: 0
        val totalPosts = input?.totalPosts ?: 0
        // The raw nullable settings are passed through, so any defaults for missing visibility
        // data come from VisibilityMapper rather than from this method.
        val activityVisibility =
            visibilitySettingsMapper.mapActivityVisibility(input?.activityVisibilitySettings)
        val highlightVisibility =
            visibilitySettingsMapper.mapHighlightsVisibility(input?.highlightsVisibilitySettings)
        val visibilitySettings = VisibilitySettings(
            activitySettings = activityVisibility,
            highlightsSettings = highlightVisibility
        )

        // Missing top-level statuses fall back to the nested follow status
        val relationshipStatus = RelationshipStatusMapper.resolveStatus(
            isOwner = input?.isOwner ?: false,
            followerStatus = input?.followStatus ?: input?.profileFollowStatus?.followerStatus,
            followingStatus = input?.followingStatus ?: input?.profileFollowStatus?.followingStatus
        )

        val sportsbookPoints = input?.sportsBookInfluencerPoints ?: 0
        val casinoPoints = input?.casinoInfluencerPoints ?: 0
        val shareProfileUrl = input?.shareUrl ?: ""
        // Kept nullable, so a missing consents block reaches Profile as null rather than false and
        // an unknown answer stays distinct.
        val hasDismissedCopyBetDisclaimer = input?.consents?.copyBetDisclaimerDismissed
        // Each palette colour defaults to an empty string on its own, so a partial palette keeps
        // whichever entries were sent.
        val avatarPalette = AvatarPalette(
            accentOne = input?.avatarPalette?.accentOne ?: "",
            accentTwo = input?.avatarPalette?.accentTwo ?: "",
            base = input?.avatarPalette?.base ?: ""
        )

        // Tour values with no key in TourType.map are dropped; three tours of which one is unknown
        // yield a two-element list, and a missing list yields an empty one.
        val completedTours: List<TourType> = input?.completedTours
            ?.mapNotNull { tourDto ->
                TourType.map[tourDto]
            } ?: emptyList()

        val hasSetPublicByDefault = input?.consents?.privacySettingAcknowledged

        // The badges mapper receives null when the DTO has no badges.
        val badges = BadgeStatusMapper.map(input?.badges)

        // Owner badge progress is derived only from the verifiedPlayer badge; without it the
        // result is MyBadges wrapping null.
        val verifiedPlayerBadge = input?.badges?.verifiedPlayer
        val verifiedPlayer = if (verifiedPlayerBadge != null) {
            BadgeProgressMapper.toBadgeProgress(
                verifiedPlayerBadge.status,
                verifiedPlayerBadge.details,
                verifiedPlayerBadge.showNewIndicator,
            )
        } else {
            MyBadges(null)
        }

        // followerRequestId and followingRequestId default to 0 when the request ids are absent.
        return Profile(
            id = userId,
            avatarId = avatarFaceUrl,
            alias = alias,
            avatarFullBodyUrl = avatarBodyUrl,
            avatarHalfBodyUrl = avatarHalfBodyUrl,
            avatarBackgroundUrl = avatarBackgroundUrl,
            type = type,
            avatarPortraitUrl = avatarPortraitUrl,
            bio = aboutMe,
            followingStatus = followingStatus,
            followStatus = followerStatus,
            isPublic = isPublic,
            visibilitySettings = visibilitySettings,
            isOwner = isOwner,
            canEditAlias = canEditAlias,
            canEditAvatar = canEditAvatar,
            profileUrl = publicProfileLink,
            totalFollowers = followersCount,
            totalFollowings = followingCount,
            totalPendingFollowers = followPendingCount,
            totalPendingFollowings = followingRequestPendingCount,
            totalPosts = totalPosts,
            relationshipStatus = relationshipStatus,
            sportsBookInfluencerPoints = sportsbookPoints,
            casinoInfluencerPoints = casinoPoints,
            followerRequestId = input?.followerRequestId ?: 0,
            followingRequestId = input?.followingRequestId ?: 0,
            shareUrl = shareProfileUrl,
            copyBetDisclaimerDismissed = hasDismissedCopyBetDisclaimer,
            privacySettingAcknowledged = hasSetPublicByDefault,
            avatarPalette = avatarPalette,
            completedTours = completedTours,
            badges = badges,
            ownerBadges = verifiedPlayer,
        )
    }
}
