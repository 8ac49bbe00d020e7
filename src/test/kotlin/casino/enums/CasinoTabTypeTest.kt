package casino.enums

import casino.models.CasinoTab
import common.models.casino.CasinoTabDto
import org.junit.Assert.assertEquals
import org.junit.Test

class CasinoTabTypeTest {

    private fun servedTab(code: String) = CasinoTab(CasinoTabDto(_tabCode = code)).casinoTabType

    @Test
    fun aServedTabCodeGivesItsTabType() {
        val liveVegas = servedTab("vegaslive")

        assertEquals(CasinoTabType.LIVE_VEGAS, liveVegas)
        assertEquals(listOf(true, 4), listOf(liveVegas.isLiveContentProvider, liveVegas.storySectionId))
        assertEquals(
            listOf(CasinoTabType.CASINO, CasinoTabType.LIVE_CASINO, CasinoTabType.HUB, CasinoTabType.CRASH_GAMES),
            listOf("casino", "casinolive", "hub", "crashgames").map(::servedTab),
        )
        assertEquals(CasinoTabType.values().toList(), CasinoTabType.values().map { CasinoTabType.fromTabCode(it.tabCode) })
    }

    @Test
    fun anUnknownOrMissingCodeIsTheUndefinedTab() {
        assertEquals(listOf(CasinoTabType.UNDEFINED, CasinoTabType.UNDEFINED), listOf("poker", "").map(::servedTab))
    }
}
