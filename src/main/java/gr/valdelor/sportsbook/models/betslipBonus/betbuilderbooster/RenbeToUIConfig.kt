/*
 * Turns a booster config DTO into a UI model that formats odds, picks string resources and renders
 * the winnings percentage as text. The companion factory copies six fields across unchanged, and
 * the getters recompute on each access.
 */
package gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster

import com.betano.sportsbook.R
import com.selrinix.sportsbook.network.model.BetBuilderBoosterConfigDto
import com.selrinix.utils.format.odds.OddsFormatter
import com.selrinix.utils.primitives.hasText
import common.helpers.AppUtils
import java.util.Locale

data class RenbeToUIConfig(
    val minOdds: Double,
    val minBetOdds: Double,
    val minLegItems: Int,
    val winningsPercentage: Double,
    val articleUrl: String?,
    val onboardingEnabled: Boolean
) {

    /**
     * This value is computed once, when the object is built, and stays fixed because articleUrl is
     * a val.
     */
    val hasTermsUrl: Boolean = articleUrl.hasText()

    fun getFormattedMinOdds(oddsFormatter: OddsFormatter) = oddsFormatter.formatOdds(minOdds)

    fun getFormattedTotalOdds(oddsFormatter: OddsFormatter) = oddsFormatter.formatOdds(minBetOdds)

    val termsAndConditionsOptionalText: Int
        get() = if (hasTermsUrl) {
            R.string.mission___terms_and_conditions
        } else {
            R.string.generic___ok_caps
        }
    val boostPercentage: String
        get() = AppUtils.setFloatDecimals(winningsPercentage, 0, 2, Locale.getDefault())

    val betBuilderBoosterInformMessage: Int
        get() = R.string.bet_builder___booster_info_text

    companion object {
        fun fromBetBuilderBoosterConfigDto(betBuilderBoosterConfigDto: BetBuilderBoosterConfigDto?): RenbeToUIConfig? {
            // A null DTO skips the run block, so the factory returns null without building
            // anything.
            return betBuilderBoosterConfigDto?.run {
                RenbeToUIConfig(
                    minOdds = minOdds,
                    minBetOdds = minBetOdds,
                    minLegItems = minLegItems,
                    winningsPercentage = winningsPercentage,
                    articleUrl = articleUrl,
                    onboardingEnabled = onboardingEnabled
                )
            }
        }
    }

}
