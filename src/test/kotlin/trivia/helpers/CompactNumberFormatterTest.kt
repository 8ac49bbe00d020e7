package trivia.helpers

import org.junit.Assert.assertEquals
import org.junit.Test

class CompactNumberFormatterTest {

    @Test
    fun countsTakeTheirUnitAndOneDecimalTruncatedNeverRoundedIntoTheNext() {
        assertEquals("1.0K", CompactNumberFormatter.formatCount(1_000))
        assertEquals("1.9K", CompactNumberFormatter.formatCount(1_999))
        assertEquals("999.9K", CompactNumberFormatter.formatCount(999_999))
        assertEquals("1.0M", CompactNumberFormatter.formatCount(1_000_000))
        assertEquals("2.5M", CompactNumberFormatter.formatCount(2_599_999))
        assertEquals("1.0B", CompactNumberFormatter.formatCount(1_000_000_000))
        assertEquals("2.1B", CompactNumberFormatter.formatCount(Int.MAX_VALUE))
    }

    @Test
    fun countsUnderAThousandStayAsTheyAreAndNegativeOnesShowAsZero() {
        assertEquals("999", CompactNumberFormatter.formatCount(999))
        assertEquals("0", CompactNumberFormatter.formatCount(0))
        assertEquals("0", CompactNumberFormatter.formatCount(-5))
    }
}
