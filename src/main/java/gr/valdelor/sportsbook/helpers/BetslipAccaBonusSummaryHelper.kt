package gr.valdelor.sportsbook.helpers

import com.betano.sportsbook.R

import androidx.camera.core.impl.utils.formatDecimal

import com.selrinix.android_utils.resources.StringResources
import com.selrinix.sportsbook.betslip.model.BetBonusOfferResultString

import common.enums.BetslipBonusTokenType
import common.enums.Currency
import common.helpers.CurrencyFormatter
import common.models.ServerConfigurationIf

import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel

class BetslipAccaBonusSummaryHelper(
    val serverConfiguration: ServerConfigurationIf?,
    val resources: StringResources
) : AccaBonusCalculator {

    /**
     * Read once on first use, so this instance keeps the bonus type it saw first even if the
     * configuration changes later.
     */
    private val bonusTokenType by lazy {
        BetslipBonusTokenType.fromId(serverConfiguration?.accaBonusConfig?.rewardType)
    }

    /**
     * Returns the bet bonus offer object containing the info of each bet bonus offer.
     * @param model: the bet bonus model containing the info.
     * @param currency: the currency used to display the bonus amount.
     * @param statusIsPending: when true, a result is returned only if the bonus amount is known.
     * @return the bet bonus offer object.
     */
    override fun calculate(
        model: AccaBonusResultModel?, currency: Currency, statusIsPending: Boolean
    ): BetBonusOfferResultString? {
        // No result when the model is null, its percentage is null or zero, or accaBonusConfig is
        // missing. When pending, an unknown amount also gives no result rather than an empty
        // subtitle.
        if (!isBonusApplicable(model) || model?.percentage == null ||
            (statusIsPending && model.bonusAmount == null)
        ) {
            return null
        }

        val title = if (model.hasReachedMax == true) {
            resources.getString(R.string.betslip___acca_bonus_max_payout)
        } else {
            resources.getFormattedString(
                R.string.betslip___acca_bonus_percentage,
                formatDecimal(model.percentage.toDouble())
            )
        }

        // Outside the pending case a missing amount leaves the subtitle empty while the title is
        // still shown.
        val subtitle = model.bonusAmount
            ?.let { formatBonusAmount(it.toDouble(), currency) }.orEmpty()

        return BetBonusOfferResultString(
            bonusTitle = title,
            amountString = subtitle,
            null
        )
    }

    /**
     * Returns the bet bonus offer object containing the total bonus amount of all bonus offers applied to a bet.
     * @param bonusModels: the list of bet bonus models containing the info.
     * @return the bet bonus offer object.
     */
    fun buildCombinedBonusSummary(bonusModels: ArrayList<AccaBonusResultModel?>?): BetBonusOfferResultString? {
        // A list holding only nulls is handled like an empty one and gives no summary.
        if (bonusModels.isNullOrEmpty() ||
            bonusModels.firstOrNull { it != null } == null
        ) return null

        val validModels = bonusModels.filter { isBonusApplicable(it) }
        // Applicable models without an amount count as zero, so amounts 5 and null sum to 5.
        val total = validModels.sumOf { it?.bonusAmount?.toDouble() ?: 0.0 }

        // This checks the unfiltered list, so a zero-percentage model that reached max still
        // switches the title.
        val hasMax = bonusModels.any { it?.hasReachedMax == true }
        val title = if (hasMax) {
            resources.getString(R.string.betslip___acca_bonus_max_payout)
        } else {
            resources.getString(R.string.betslip___acca_bonus_title)
        }

        // The total is always formatted with Currency.DEFAULT, whatever currencies the individual
        // bets used.
        val subtitle = formatBonusAmount(total, Currency.DEFAULT)

        return BetBonusOfferResultString(title, subtitle, null)
    }

    private fun formatBonusAmount(
        bonusAmount: Double,
        currency: Currency
    ): String {
        // The type label is appended after a space only when the configured type is visible to the
        // user. The result reads "+", then the formatted amount, then the optional label.
        val bonusTokenTypeText = if (bonusTokenType?.isVisibleToUser == true) {
            " ${resources.getString(bonusTokenType!!.textId)}"
        } else {
            ""
        }
        return "+${
            CurrencyFormatter.formatNumber(
                bonusAmount, currency = currency
            )
        }$bonusTokenTypeText"
    }

    fun isBonusApplicable(bonusModel: AccaBonusResultModel?) = serverConfiguration?.accaBonusConfig != null && bonusModel != null && bonusModel.percentage != 0.0
}
