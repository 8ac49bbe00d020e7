package arena.presentation.mappers

import arena.domain.model.statistics.ArenaPlayerStatistics
import arena.presentation.models.PlayerCardUIModel
import com.betano.sportsbook.R
import com.selrinix.android_utils.resources.StringResources
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class ArenaStatisticsUiMapperTest {

    private val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StringResources::class.java)) { _, method, _ ->
        if (method.name == "getString") "Last 5 games" else null
    } as StringResources

    private val mapper = ArenaStatisticsUiMapper(strings)
    private val locale = Locale.getDefault()

    private fun player(id: Long) = PlayerCardUIModel(id, "P$id", null, "", "", arrayListOf(), "", "", "", null)

    @Before
    fun useDotDecimals() = Locale.setDefault(Locale.US)

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun eachStatBarScalesSoTheLargerValueFillsNinetyPercent() {
        val card = mapper.mapStatistics(
            listOf(player(1), player(2)),
            ArenaPlayerStatistics(18.0, 4.5, 0.0, 1.0, 2.25),
            ArenaPlayerStatistics(12.0, 9.0, 0.0, 3.0, 2.0),
        )!!

        assertEquals(listOf(1L, 2L), listOf(card.home.playerId, card.away.playerId))
        assertEquals(listOf("lastFiveGames" to "Last 5 games"), card.filters.items.map { it.id to it.name })
        assertEquals("lastFiveGames", card.filters.selectedId)
        val rows = card.statistics.statistics
        assertEquals(
            listOf(
                R.string.arena___statistics__points,
                R.string.arena___statistics__assists,
                R.string.arena___statistics__rebounds,
                R.string.arena___statistics__blocks,
                R.string.arena___statistics__three_pointers,
            ),
            rows.map { it.label.resId },
        )
        assertEquals(listOf(20f, 10f, 0f, 3f / 0.9f, 2.25f / 0.9f), rows.map { it.maxValue })
        assertEquals(listOf(0.9f, 0.6f), rows[0].run { listOf(homeValue / maxValue, awayValue / maxValue) })
        assertEquals(listOf("18.0" to "12.0", "4.5" to "9.0", "0.0" to "0.0", "1.0" to "3.0", "2.3" to "2.0"), rows.map { it.homeText to it.awayText })
    }

    @Test
    fun noCardWithoutBothPlayers() {
        assertNull(mapper.mapStatistics(listOf(player(1)), ArenaPlayerStatistics(), ArenaPlayerStatistics()))
    }
}
