package social.leaderboard.data.mappers

import android.content.ContextWrapper
import com.google.gson.Gson
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.contracts.configuration.ConfigurationProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import social.accountSettings.data.mappers.VisibilityMapper
import social.core.data.mappers.badges.BadgeProgressMapper
import social.core.data.mappers.badges.BadgeStatusMapper
import social.leaderboard.data.models.LeaderboardResponseDto
import social.leaderboard.domain.models.Leaderboard
import social.profile.data.mappers.ProfileMapper
import social.profile.data.mappers.RelationshipStatusMapper

class LeaderboardDtoMapperTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val mapper = LeaderboardDtoMapper(
        LeaderboardItemDtoMapper(
            ProfileMapper(
                RelationshipStatusMapper(),
                VisibilityMapper,
                RelativeDateFormatter(ContextWrapper(null), unused<StringResources>(), unused<ConfigurationProvider>()),
                BadgeStatusMapper(),
                BadgeProgressMapper(),
            )
        )
    )

    private fun page(json: String): Leaderboard = mapper.convert(Gson().fromJson(json, LeaderboardResponseDto::class.java))

    @Test
    fun eachRowKeepsItsRanksPointsCountsAndPlayerAndThePageItsPaging() {
        val board = page(
            """{"data":[
                 {"currentRank":1,"previousRank":3,"points":940,"postCount":12,"ctaClickCount":5,"profile":{"id":71,"alias":"ann"}},
                 {"currentRank":2,"profile":{"alias":"bob"}}],
               "meta":{"pagination":{"hasNextPage":true,"version":"1718000000"}}}""",
        )

        val first = board.records[0]
        assertEquals(listOf(1, 3, 940, 12, 5), listOf(first.currentRank, first.previousRank, first.points, first.postCount, first.ctaClickCount))
        assertEquals(listOf("ann", "bob"), board.records.map { it.profile.alias })
        val second = board.records[1]
        assertEquals(listOf(2, -1, -1, 0, 0), listOf(second.currentRank, second.previousRank, second.points, second.postCount, second.ctaClickCount))
        assertTrue(board.hasNextPage)
        assertEquals(1_718_000_000L, board.version)
    }

    @Test
    fun aPageWithoutRowsOrPagingIsTheLastAndAnUnreadableVersionIsZero() {
        val empty = page("""{"data":null}""")
        assertEquals(emptyList<Any>(), empty.records)
        assertFalse(empty.hasNextPage)
        assertEquals(0L, empty.version)

        assertEquals(0L, page("""{"data":[],"meta":{"pagination":{"hasNextPage":true,"version":"v2"}}}""").version)
    }
}
