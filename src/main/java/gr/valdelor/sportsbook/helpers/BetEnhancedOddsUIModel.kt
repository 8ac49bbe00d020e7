/*
 * Holds the display state of an enhanced-odds badge for one betslip leg, built by the nested
 * factory from the leg's enhanced-odds details and an odds formatter.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.sportsbook.model.selection.SelectionEnhancedOddsType
import com.selrinix.utils.format.odds.OddsFormatter3
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto

data class BetEnhancedOddsUIModel(
    val areOriginalOddsVisible: Boolean,
    val originalOdds: String,
    val type: SelectionEnhancedOddsType? = null,
    val percentage: Int = 0,
    val newOfferIconsEnabled: Boolean = false
) {
    object BetEnhancedOddsUIModelFactory {
        /**
         * With no details, originalOdds is still the formatted 0.0 but areOriginalOddsVisible is
         * false, so the flag, not the string, tells whether there were original odds; percentage
         * falls back to 0.
         */
        fun fromBetslipLeg(betslipLegDto: BetslipLegDto, oddsFormatter: OddsFormatter3, newOfferIconsEnabled: Boolean) = BetEnhancedOddsUIModel(
            areOriginalOddsVisible = betslipLegDto.enhancedOddsDetails?.oddsBeforeEnhancement != null,
            originalOdds = oddsFormatter.formatOdds(betslipLegDto.enhancedOddsDetails?.oddsBeforeEnhancement ?: 0.0),
            type = SelectionEnhancedOddsType.fromValue(betslipLegDto.enhancedOddsDetails?.type),
            percentage = betslipLegDto.enhancedOddsDetails?.percentage ?: 0,
            newOfferIconsEnabled = newOfferIconsEnabled
        )
    }
}
