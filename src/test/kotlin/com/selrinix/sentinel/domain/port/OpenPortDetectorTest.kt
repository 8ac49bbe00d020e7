package com.selrinix.sentinel.domain.port

import org.junit.Assert.assertEquals
import org.junit.Test

class OpenPortDetectorTest {

    @Test
    fun onlyListeningSocketsGiveTheirHexPortOnceInFirstSeenOrder() {
        val lines = listOf(
            "   0: 0100007F:69A2 00000000:0000 0A 00000000:00000000 00:00000000 00000000  1000 0",
            "   1: 00000000:15B3 00000000:0000 0a 00000000:00000000 00:00000000 00000000  1000 0",
            "   2: 0100007F:1F90 0100007F:C350 01 00000000:00000000 00:00000000 00000000  1000 0",
            "   3: 00000000000000000000000000000000:69A2 00000000000000000000000000000000:0000 0A 0 0",
        )

        assertEquals(listOf(27042, 5555), OpenPortDetector.parseListeningPorts(lines))
    }

    @Test
    fun shortLinesAndZeroOrUnreadablePortsAreSkipped() {
        val lines = listOf(
            "",
            "0: 0100007F:69A2 0A",
            "0: 0100007F:0000 00000000:0000 0A",
            "0: 0100007F:ZZZZ 00000000:0000 0A",
            "0: 0100007F:5EAA 00000000:0000 0A",
        )

        assertEquals(listOf(24234), OpenPortDetector.parseListeningPorts(lines))
    }
}
