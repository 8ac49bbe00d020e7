/*
 * Turns an influencer's two point totals into one display string, or null when the social config
 * hides points.
 */
package social.core.helpers

import social.config.domain.models.SocialConfigModel
import social.helpers.user.SocialUserRepository

class InfluencerPointsFormatter(
    private val socialUserHelper: SocialUserRepository,
    private val socialNumberFormatter: SocialCountFormatter
    ) {
    fun formatCount(achievedPoints: Int, achieviedIegendPoints: Int): String?{
        val config : SocialConfigModel? = socialUserHelper.getConfig()
        // Points are shown unless the config explicitly hides them
        val shouldShow = config?.leaderboardConfig?.influencerPointsVisible ?: true

        return if (shouldShow) {
            // Both totals are added before formatting, so 120 and 30 show as the formatted 150.
            socialNumberFormatter.formatCount(achievedPoints + achieviedIegendPoints)
        } else {
            null
        }
    }
}
