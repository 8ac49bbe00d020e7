package gr.valdelor.sportsbook.homepage.betofday.danae

import com.selrinix.sportsbook.betofday.domain.model.BetOfDayModel
import com.selrinix.sportsbook.betofday.network.model.BetOfDayMarketAttributesDto
import com.selrinix.sportsbook.betofday.network.model.BetOfDayMarketDto
import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.LiveOverviewSnapshot
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.SportsSnapshot
import com.selrinix.sportsbook.betofday.data.mappers.BetOfDayLiveDataMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class DanaeEnrichHelperTest {

    private fun selection(id: Long, suspended: Boolean = false) = DanaeSelectionDto(
        columnIndex = 0, displayOrder = 0, fullName = "s$id", id = id, shortName = null,
        isSuspended = suspended, name = "s$id", price = 1.5, renderingLayout = 0,
    )

    private val snapshot = LiveOverviewSnapshot(
        events = emptyMap(), leagues = emptyMap(),
        markets = mapOf(
            10L to Market(id = 10, name = "Match result", selectionIdList = mutableListOf(101, 102, 103, 104)),
            20L to Market(id = 20, name = "Next goal", selectionIdList = mutableListOf(201)),
        ),
        // 104 is listed by its market but absent from the snapshot.
        selections = mapOf(101L to selection(101), 102L to selection(102, suspended = true),
            103L to selection(103), 201L to selection(201)),
        sports = SportsSnapshot(emptyList(), emptyMap(), emptyMap()), version = 1, zones = emptyMap(),
    )

    private fun event(suspended: Boolean = false) = DanaeLiveEvent(
        id = 7, name = null, ardSportId = 0, displayOrder = 0, isLive = true, leagueId = 0, liveData = null,
        marketIdList = mutableListOf(20), participants = null, sportId = "FOOT", startTime = 0,
        totalMarketsAvailable = 0, url = null, version = 0, willGoLive = false, isSuspended = suspended,
        isStreamingAvailable = true, isPitchAvailable = false, isOutrightEvent = false, zoneId = 0,
        isVirtual = false, hasZeroRake = false, isReversedLayout = false, isEnded = false, betradarMatchId = null,
    )

    private fun bet(marketId: Long, fallbackDisabled: Boolean = false, attributes: BetOfDayMarketAttributesDto? = null) =
        BetOfDayModel(eventId = "7", market = BetOfDayMarketDto(id = marketId), fallbackMarketDisabled = fallbackDisabled,
            marketAttributes = attributes)

    private fun ids(bet: BetOfDayModel?) = bet?.market?.selections?.map { it.id }

    @Test
    fun theBetsOwnMarketComesFirstThenTheEventsFirstMarketUnlessFallbackIsOff() {
        val helper = DanaeEnrichHelper(BetOfDayLiveDataMapper)

        val own = helper.enrichBet(bet(10), event(), snapshot)
        assertEquals(listOf(101L, 102L, 103L), ids(own))
        assertTrue(own!!.streamingAvailable)
        assertSame(own, helper.enrichedBetCache["7"])

        assertEquals(listOf(201L), ids(helper.enrichBet(bet(99), event(), snapshot)))

        // No market: nothing is shown and the cached bet of the event is dropped.
        assertNull(helper.enrichBet(bet(99, fallbackDisabled = true), event(), snapshot))
        assertFalse(helper.enrichedBetCache.containsKey("7"))
    }

    @Test
    fun aSuspendedEventSuspendsEverySelectionButNotTheMarketFlag() {
        val market = DanaeEnrichHelper(BetOfDayLiveDataMapper).enrichBet(bet(10), event(suspended = true), snapshot)!!.market!!
        assertEquals(listOf(true, true, true), market.selections!!.map { it.isSuspended })
        assertEquals(false, market.isSuspended)

        val open = DanaeEnrichHelper(BetOfDayLiveDataMapper).enrichBet(bet(10), event(), snapshot)!!.market!!
        assertEquals(listOf(false, true, false), open.selections!!.map { it.isSuspended })
    }

    @Test
    fun aTargetSelectionNarrowsTheMarketAndAttributesStayOnlyForTheirOwnMarket() {
        val helper = DanaeEnrichHelper(BetOfDayLiveDataMapper)
        val attributes = BetOfDayMarketAttributesDto(id = "10", selectedSelectionId = 103)

        val narrowed = helper.enrichBet(bet(10, attributes = attributes), event(), snapshot)
        assertEquals(listOf(103L), ids(narrowed))
        assertSame(attributes, narrowed!!.marketAttributes)

        // The target is missing from the market: the bet shows no market rather than the others.
        assertNull(helper.enrichBet(bet(10, attributes = attributes.copy(selectedSelectionId = 104)), event(), snapshot))

        // Attributes of another market are not carried onto the fallback market.
        val fallback = helper.enrichBet(bet(99, attributes = attributes.copy(selectedSelectionId = null)), event(), snapshot)
        assertEquals(listOf(201L), ids(fallback))
        assertNull(fallback!!.marketAttributes)
    }
}
