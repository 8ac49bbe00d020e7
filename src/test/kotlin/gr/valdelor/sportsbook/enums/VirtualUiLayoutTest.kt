package gr.valdelor.sportsbook.enums

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class VirtualUiLayoutTest {

    @Test
    fun aLayoutIsFoundByItsTypeAndTheMatchdayTypesAreTheMatchdayLayouts() {
        assertEquals(VirtualUiLayout.NBA_MATCHDAY_OBRARIA, VirtualUiLayout.map[6])
        assertEquals(VirtualUiLayout.SPORT, VirtualUiLayout.map[1])
        assertNull(VirtualUiLayout.map[8])
        assertEquals(
            VirtualUiLayout.entries.filter { it.isMatchDay }.map { it.layoutType }.toSet(),
            VirtualUiLayout.matchdaySet
        )
    }

    @Test
    fun onlyTheObraRiaMatchdaysGetAnInitScriptWithTheirSportAndWorldMatchAlsoNeedsItsHeight() {
        assertEquals(
            "var vsm = vsmobile.init('#vsm-container', {sport: 'vbl.widget-mobile'});",
            VirtualUiLayout.NBA_MATCHDAY_OBRARIA.streamInitializationString
        )
        assertEquals(
            "var vsm = vsmobile.init('#vsm-container', {sport: 'vfb.widget-mobile'});",
            VirtualUiLayout.OBRARIA.streamInitializationString
        )
        assertEquals("", VirtualUiLayout.MATCHDAY.streamInitializationString)
        assertEquals("", VirtualUiLayout.WORLD_MATCH.streamInitializationString)

        assertEquals(
            setOf(VirtualUiLayout.OBRARIA, VirtualUiLayout.WORLD_MATCH, VirtualUiLayout.NBA_MATCHDAY_OBRARIA),
            VirtualUiLayout.entries.filter { it.needsHeightCalculation() }.toSet()
        )
        assertFalse(VirtualUiLayout.MATCHDAY.isMatchdayObraRia())
        assertTrue(VirtualUiLayout.OBRARIA.isMatchdayObraRia())
    }
}
