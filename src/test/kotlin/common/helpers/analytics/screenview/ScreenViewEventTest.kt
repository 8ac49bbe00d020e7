package common.helpers.analytics.screenview

import casino.enums.CasinoTabType
import com.selrinix.casino.model.CasinoGameViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenViewEventTest {

    private fun sent(page: ScreenPage): Map<String, Any?> =
        ScreenViewEvent.ScreenViewFactory.create(page).also { assertEquals("screenView", it.eventName) }.properties.values

    @Test
    fun aLobbyViewNamesItsCasinoTabAndTheUndefinedTabAsEmpty() {
        assertEquals(mapOf("pageType" to "Lobby", "casinoType" to "LiveCasino"), sent(ScreenPage.LobbyPage(CasinoTabType.LIVE_CASINO)))
        assertEquals("", sent(ScreenPage.LobbyPage(CasinoTabType.UNDEFINED))["casinoType"])
    }

    @Test
    fun aGameViewSendsTheGameWithANegativeTableAsZeroAndTheLivePath() {
        val live = CasinoGameViewModel(_id = "77", _title = "Roulette", _tableId = 12, _isLive = true)
        val slot = CasinoGameViewModel(_id = "78", _title = "Fruits", _tableId = -1)

        assertEquals(
            mapOf("pageType" to "GamePage", "casinoGame" to "Roulette", "GameID" to "77", "TableID" to 12, "casinoType" to "casino/live"),
            sent(ScreenPage.CasinoGamePage(live)),
        )
        assertEquals(listOf(0, "casino"), sent(ScreenPage.CasinoGamePage(slot)).let { listOf(it["TableID"], it["casinoType"]) })
    }

    @Test
    fun onlyTheSportsLiveOverviewAddsItsSportType() {
        assertEquals(
            mapOf("pageType" to "Live Overview", "screenName" to "FOOT", "sportType" to "FOOT"),
            sent(ScreenPage.LiveOverviewPage.LiveOverviewSportPage("FOOT")),
        )
        assertEquals(
            mapOf("pageType" to "Live Overview", "screenName" to "All"),
            sent(ScreenPage.LiveOverviewPage.LiveOverviewBasePage("All")),
        )
    }
}
