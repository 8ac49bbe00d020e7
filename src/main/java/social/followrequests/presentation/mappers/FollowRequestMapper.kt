/*
 * Converts a domain follow request profile into the string-based row model that the request list
 * shows. Counts and influencer points pass through the injected formatters, the request date
 * becomes a relative label, and the analytics user type is resolved from the profile id and type.
 * Apart from those helpers the mapper keeps no state of its own, so invoke can be called for each
 * row in any order.
 */
package social.followrequests.presentation.mappers

import social.core.helpers.InfluencerPointsFormatter
import social.core.helpers.SocialCountFormatter
import social.core.helpers.SocialDateFormatter
import java.util.concurrent.TimeUnit
import social.core.presentation.analytics.mappers.AnalyticsUserTypeMapper
import social.core.presentation.models.badges.BadgesUiModel
import social.followrequests.domain.models.RequestProfile
import social.followrequests.presentation.models.RequestProfileUiModel

/**
 * Maps a pending follow request to its list row with the formatters and the user type mapper it is
 * built with.
 */
class FollowRequestMapper(
    private val socialNumberFormatter: SocialCountFormatter,
    private val socialDateFormatter: SocialDateFormatter,
    private val analyticsUserTypeMapper: AnalyticsUserTypeMapper,
    private val influencerPointsFormatter: InfluencerPointsFormatter,
) {
    /**
     * Sportsbook and casino points go into one formatter call. The seconds value is multiplied by
     * 1000 first, so 90 becomes 90000 ms before relative formatting. Only the verified-player
     * badge is carried over.
     */
    operator fun invoke(profile: RequestProfile): RequestProfileUiModel =
        RequestProfileUiModel(
            id = profile.id,
            alias = profile.alias,
            avatarUrl = profile.avatarPortraitUrl,
            followersCount = socialNumberFormatter.formatCount(profile.followersCount),
            influencerPoints = influencerPointsFormatter.formatCount(
                profile.sportsbookInfluencerPoints,
                profile.casinoInfluencerPoints,
            ),
            requestId = profile.requestId,
            // The request date comes in epoch seconds.
            requestDate = socialDateFormatter.formatRelative(TimeUnit.SECONDS.toMillis(profile.requestDate.toLong())),
            analyticsUserType = analyticsUserTypeMapper.resolveUserType(profile.id, profile.type),
            avatarPalette = profile.avatarPalette,
            isInfluencer = profile.type.isInfluencer,
            badges = BadgesUiModel(verifiedPlayer = profile.badges.verifiedPlayer),
        )
}
