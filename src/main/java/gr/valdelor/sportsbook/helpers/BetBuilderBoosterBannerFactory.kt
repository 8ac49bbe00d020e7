/*
 * Turns a bet builder booster result into the title, short title and amount strings of a
 * BetBonusOfferResultString. createBoosterBanner first requires a result, a cached configuration
 * and a non-empty betBuilderBoosterConfigs list. It then takes the percentage either from the
 * result or from the booster config looked up by boosterConfigId, and formats the bonus amount in
 * the result's currency. The asBanner and showMax flags choose between a max-reached text, the
 * name with the percentage, or the plain name and banner text.
 */
package gr.valdelor.sportsbook.helpers

import com.betano.sportsbook.R
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.sportsbook.betslip.model.BetBonusOfferResultString
import common.enums.Currency
import common.helpers.AppUtils
import common.helpers.CurrencyFormatter
import common.helpers.TerritoryManager
import common.helpers.findBoosterConfig
import gr.valdelor.sportsbook.models.betslipBonus.BetBuilderBoosterResult
import java.util.Locale

class BetBuilderBoosterBannerFactory(
    private val localConfiguration: TerritoryManager,
    private val resourceProvider: StringResources
) {

    @JvmOverloads
    fun createBoosterBanner(
        boosterResult: BetBuilderBoosterResult?,
        useResultPercentage: Boolean = false,
        asBanner: Boolean = true,
        showMax: Boolean = true,
        boosterConfigId: String? = null
    ): BetBonusOfferResultString? {
        val res = boosterResult ?: return null
        val cfg = localConfiguration.getCachedConfiguration() ?: return null
        val boosterConfigs = cfg.betBuilderBoosterConfigs
        if (boosterConfigs.isNullOrEmpty()) return null

        val boosterData = localConfiguration.findBoosterConfig(boosterConfigId)

        // A null bonus amount is shown as a formatted zero after the plus sign; it is not dropped.
        val bonusAmount: Double = res.bonusAmount ?: 0.0
        val percentage: Double? = if (useResultPercentage)
            res.winningsPercentage
        else
            boosterData?.winningsPercentage

        val percentageStr = AppUtils.formatDecimal(
            percentage ?: return null,
            0,
            2,
            Locale.getDefault()
        )

        val amountText = "+" + CurrencyFormatter.formatNumber(
            bonusAmount,
            currency = Currency.fromCurrencyCode(localConfiguration, res.currencyCode)
        )

        // The max text is used only when hasReachedMax is true and showMax is set, and a null
        // hasReachedMax counts as not reached. Otherwise the banner title is the booster name,
        // then " +", then percentageStr, then "%". The short title follows the same pattern with
        // the banner text in place of the name.
        return if (asBanner) {
            if (res.hasReachedMax == true && showMax) {
                BetBonusOfferResultString(
                    bonusTitle = resourceProvider.getString(R.string.bet_builder___booster_max),
                    amountString = amountText,
                    bonusShortTitle = resourceProvider.getString(R.string.bet_builder___booster_max)
                )
            } else {
                val name = resourceProvider.getString(R.string.bet_builder___booster_name)
                val bannerText = resourceProvider.getString(R.string.bet_builder__booster_banner_text)

                BetBonusOfferResultString(
                    bonusTitle = name + " +" + percentageStr + "%",
                    amountString = amountText,
                    bonusShortTitle = bannerText + " +" + percentageStr + "%"
                )
            }
        } else {
            val name = resourceProvider.getString(R.string.bet_builder___booster_name)
            val bannerText = resourceProvider.getString(R.string.bet_builder__booster_banner_text)

            BetBonusOfferResultString(
                bonusTitle = name,
                amountString = amountText,
                bonusShortTitle = bannerText
            )
        }
    }
}
