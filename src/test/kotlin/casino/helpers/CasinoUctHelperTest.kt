package casino.helpers

import org.junit.Assert.assertEquals
import org.junit.Test

class CasinoUctHelperTest {

    private fun format(millis: Long, omitZeros: Boolean) =
        CasinoUctHelper.formatTimeParts({ "u" }, millis, omitZeros, omitZeros)

    @Test
    fun zeroUnitsAreHiddenOnlyAtBothEnds() {
        assertEquals("1u ", format(3_600_000, true))
        assertEquals("1u 0u 1u ", format(86_460_000, true))
        assertEquals("0u", format(0, true))
    }

    @Test
    fun withoutOmittingAllFourUnitsShow() {
        assertEquals("0u 1u 0u 0u", format(3_600_000, false))
    }
}
