package gr.valdelor.sportsbook.models.options

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class BetUpdateOptionsTest {

    private fun stake(typed: String) = BetUpdateOptions("tag", "single", typed, 1).amount

    @Test
    fun theTypedStakeIsReadWithAPointOrAComma() {
        assertEquals(BigDecimal("2.50"), stake("2.50"))
        assertEquals(BigDecimal("2.50"), stake("2,50"))
    }

    @Test
    fun textThatIsNoNumberIsAStakeOfZero() {
        assertEquals(BigDecimal.ZERO, stake(""))
        assertEquals(BigDecimal.ZERO, stake("2,5,0"))
        assertEquals(BigDecimal.ZERO, stake("abc"))
    }
}
