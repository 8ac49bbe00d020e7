package gr.valdelor.sportsbook.models.missions.ui

import org.junit.Assert.assertEquals
import org.junit.Test

class InfoMessageTypeTest {

    @Test
    fun onlyThePlacementTimeAndEventPlacedRulesAreInfoMessagesOtherCodesAreNone() {
        // the mission page files a how-to-play rule under the info messages unless this gives NONE
        assertEquals(
            listOf(InfoMessageType.PLACEMENT_TIME, InfoMessageType.EVENT_PLACED, InfoMessageType.NONE, InfoMessageType.NONE, InfoMessageType.NONE),
            listOf(22, 21, 20, 5, null).map { InfoMessageType.create(it) },
        )
    }
}
