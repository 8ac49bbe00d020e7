package social.core.analytics.mappers

import social.core.analytics.models.AnalyticsPostType
import social.core.domain.models.posts.PostType
import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsPostTypeMapperTest {

    @Test
    fun everyPostTypeReportsItsOwnAnalyticsTitle() {
        // Each post type has an entry in the mapper's table: none falls to the throwing branch.
        val titles = PostType.entries.associateWith { AnalyticsPostTypeMapper.toAnalyticsPostType(it).title }

        assertEquals("open bets", titles[PostType.OPEN_BET])
        assertEquals("settled bets", titles[PostType.SETTLED_BET])
        assertEquals("casino activity", titles[PostType.CASINO_GAME])
        assertEquals("casino win", titles[PostType.CASINO_WIN])
        assertEquals("betAnalysis", titles[PostType.BET_ANALYSIS])
        assertEquals("Livestream", titles[PostType.LIVESTREAM])
        assertEquals("", titles[PostType.UNKNOWN])
        assertEquals(AnalyticsPostType.NONE, AnalyticsPostTypeMapper.toAnalyticsPostType(null))
    }
}
