package social.core.helpers

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import social.config.domain.models.AliasRules
import social.config.domain.models.SocialConfigModel
import social.config.domain.models.feedConfig.CommentConfigModel
import social.config.domain.models.feedConfig.FeedConfigModel
import social.config.domain.models.feedConfig.PostConfigModel
import social.config.domain.models.feedConfig.PostTypeConfigModel
import social.config.domain.models.feedConfig.PostTypesConfig
import social.helpers.user.SocialUserRepository
import social.profile.helpers.FollowersLabelHelper

class InfluencerPointsFormatterTest {

    private fun leaderboard(pointsVisible: Boolean) = SocialConfigModel.LeaderboardConfig(
        enabled = true, casinoSupported = true, sportsbookSupported = true, yieldSupported = true, pageSize = 20,
        minEntriesForRankingsEmptyState = 3, removePointsOnPostDeletion = true, earnedInfluencerPointsPerCta = 1,
        influencerPointsVisible = pointsVisible,
    )

    private fun type() = PostTypeConfigModel(true, true, true, true, 3, true, false, false)

    private fun config(leaderboard: SocialConfigModel.LeaderboardConfig?) = SocialConfigModel(
        null, null,
        FeedConfigModel(
            PostConfigModel(280, 60, 500, true, true, true, PostTypesConfig(type(), type(), type(), type(), type(), type(), type(), type(), type())),
            CommentConfigModel(3, true, true),
            arrayListOf(),
        ),
        null, null, null, leaderboard, null, null, null, null, AliasRules(3, 20), false, false, null, null,
    )

    /** The formatter over a social user whose configuration is [configuration]. */
    private fun formatter(configuration: SocialConfigModel?) = InfluencerPointsFormatter(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SocialUserRepository::class.java)) { _, method, _ ->
            if (method.name == "getConfig") configuration else null
        } as SocialUserRepository,
        SocialCountFormatter(FollowersLabelHelper()),
    )

    @Test
    fun thePointsAreHiddenOnlyWhenTheLeaderboardConfigurationHidesThem() {
        assertNull(formatter(config(leaderboard(pointsVisible = false))).formatCount(120, 30))
        assertEquals("150", formatter(config(leaderboard(pointsVisible = true))).formatCount(120, 30))
        // Without a configuration or its leaderboard block the points are shown.
        assertEquals("150", formatter(config(null)).formatCount(120, 30))
        assertEquals("150", formatter(null).formatCount(120, 30))
        // The two counts are added before the compact form: 1200 and 300 give 1.5K.
        assertEquals("1.5K", formatter(null).formatCount(1200, 300))
    }
}
