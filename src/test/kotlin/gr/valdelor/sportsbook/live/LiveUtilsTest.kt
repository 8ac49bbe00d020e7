package gr.valdelor.sportsbook.live

import com.selrinix.sportsbook.jersey.DetailedInfoImage
import com.selrinix.sportsbook.jersey.JerseysHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveUtilsTest {

    @Test
    fun theJerseyTakesTheParticipantsColourElseTheTeamAssetsColour() {
        assertEquals(
            DetailedInfoImage(color = 0xFFFF0000.toInt(), jerseyResources = JerseysHelper.BASKET),
            LiveUtils.resolveJersey("#FF0000", "#0000FF", JerseysHelper.BASKET),
        )
        assertEquals(
            DetailedInfoImage(color = 0xFF0000FF.toInt(), jerseyResources = JerseysHelper.ICE_HOCKEY),
            LiveUtils.resolveJersey("", "#0000FF", JerseysHelper.ICE_HOCKEY),
        )
    }

    @Test
    fun noJerseyWithoutAnyColour() {
        assertNull(LiveUtils.resolveJersey("", null, JerseysHelper.FOOT))
        assertNull(LiveUtils.resolveJersey("", "", JerseysHelper.FOOT))
    }

    @Test
    fun theIncidentIndexIsKeptOnlyWhenASideHoldsADash() {
        assertEquals(2, LiveUtils.selectIfDashPresent(2, listOf("1", "-")))
        assertNull(LiveUtils.selectIfDashPresent(2, listOf("1", null, "0")))
        assertNull(LiveUtils.selectIfDashPresent(2, null))
    }
}
