package gr.valdelor.sportsbook.helpers

import com.selrinix.sportsbook.betting_common.network.model.BetEnhancedOddsDetailsDto
import com.selrinix.sportsbook.model.selection.SelectionEnhancedOddsType
import com.selrinix.utils.format.odds.OddsFormatter3
import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel.BetEnhancedOddsUIModelFactory.fromBetslipLeg
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import org.junit.Assert.assertEquals
import org.junit.Test

class BetEnhancedOddsUIModelTest {

    private val decimal = object : OddsFormatter3 {
        override fun formatOdds(decimalOdds: Double) = String.format(java.util.Locale.ROOT, "%.2f", decimalOdds)
        override fun getName() = "decimal"
    }

    private fun leg(details: BetEnhancedOddsDetailsDto?) = BetslipLegDto().apply { setEnhancedOddsDetails(details) }

    @Test
    fun anEnhancedLegShowsItsFormattedOriginalOddsWithItsTypeAndPercentage() {
        assertEquals(
            BetEnhancedOddsUIModel(true, "1.85", SelectionEnhancedOddsType.MEGA_ODDS, 20, true),
            fromBetslipLeg(leg(BetEnhancedOddsDetailsDto(1.85, 20, 3)), decimal, true)
        )
    }

    @Test
    fun withoutOriginalOddsTheyAreHiddenAndMissingDetailsGiveNoTypeAndNoPercentage() {
        assertEquals(
            BetEnhancedOddsUIModel(false, "0.00", SelectionEnhancedOddsType.ENHANCED, 10, false),
            fromBetslipLeg(leg(BetEnhancedOddsDetailsDto(null, 10, 1)), decimal, false)
        )
        assertEquals(
            BetEnhancedOddsUIModel(false, "0.00", null, 0, false),
            fromBetslipLeg(leg(null), decimal, false)
        )
        assertEquals(
            BetEnhancedOddsUIModel(true, "2.00", null, 0, false),
            fromBetslipLeg(leg(BetEnhancedOddsDetailsDto(2.0, null, 9)), decimal, false)
        )
    }
}
