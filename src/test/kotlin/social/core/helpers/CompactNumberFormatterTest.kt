package social.core.helpers

import org.junit.Assert.assertEquals
import org.junit.Test

class CompactNumberFormatterTest {

    @Test
    fun countsAreTruncatedIntoTheirUnitNeverRoundedIntoTheNext() {
        assertEquals("999", CompactNumberFormatter.formatCompact(999, ""))
        assertEquals("1.9K", CompactNumberFormatter.formatCompact(1_999, "K"))
        assertEquals("999.9K", CompactNumberFormatter.formatCompact(999_999, "K"))
        assertEquals("2.5M", CompactNumberFormatter.formatCompact(2_500_000, "M"))
    }

    @Test
    fun negativeCountsShowAsZero() {
        assertEquals("0", CompactNumberFormatter.formatCompact(-5, ""))
    }
}
