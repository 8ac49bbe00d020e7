package common.models.balance

import common.models.RealTimeClockDto
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RealTimeClockModelTest {

    private val deviceZone = TimeZone.getDefault().id

    @Test
    fun theClockShowsTheServerZoneUnlessTheDeviceTimeIsAllowedOrNoZoneIsSent() {
        val server = RealTimeClockModel(RealTimeClockDto(true, "Pacific/Auckland", false))
        assertTrue(server.isEnabled)
        assertEquals("Pacific/Auckland", server.timeZone)

        assertEquals(deviceZone, RealTimeClockModel(RealTimeClockDto(true, "Pacific/Auckland", true)).timeZone)
        assertEquals(deviceZone, RealTimeClockModel(RealTimeClockDto(true, " ", false)).timeZone)
        assertEquals(deviceZone, RealTimeClockModel(null as RealTimeClockDto?).timeZone)
    }
}
