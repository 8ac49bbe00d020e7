/*
 * Turns an acca bonus result into the betslip display model. It decides whether anything is shown,
 * picks a display state and formats the current and upcoming percentages as strings. The bonus
 * amount string comes from AccaBonusCalculator with the injected summary helper.
 */
package gr.valdelor.sportsbook.betslip.mapper

import com.selrinix.sportsbook.betting_common.model.MaxAccaBonusState
import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel
import gr.valdelor.sportsbook.helpers.AccaBonusCalculator
import gr.valdelor.sportsbook.helpers.BetslipAccaBonusSummaryHelper
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel

class AccaBonusUiModelMapper(private val accaBonusFormatHelper: BetslipAccaBonusSummaryHelper) {
    fun toUiModel(
        accaBonusResultModel: AccaBonusResultModel,
        maxAccaBonusDisplayMode: Int,
        isCollapsed: Boolean
    ): AccaBonusUiModel? {

        val percentage = accaBonusResultModel.percentage ?: 0.0
        val nextPercentages = accaBonusResultModel.nextPercentages
        val isGenericPromo = accaBonusResultModel.shouldShowGenericPromotion ?: false


        // Hidden when no percentage is earned and either there is neither a next step nor a
        // generic promotion, or mode 3 is set; e.g. 0% with next [5, 10] in mode 3 returns null.
        if (percentage == 0.0 && (nextPercentages.isNullOrEmpty() && !isGenericPromo || maxAccaBonusDisplayMode == 3)) return null

        // Order matters: a zero percentage is INCOMPLETE even when collapsed, and collapsed
        // outranks mode 3.
        val state = when {
            percentage == 0.0 -> AccaBonusUiModel.AccaBonusUiModelState.INCOMPLETE
            isCollapsed -> AccaBonusUiModel.AccaBonusUiModelState.COLLAPSED
            maxAccaBonusDisplayMode == 3 -> AccaBonusUiModel.AccaBonusUiModelState.COMPACT
            else -> AccaBonusUiModel.AccaBonusUiModelState.NORMAL
        }

        // INCOMPLETE shows the first upcoming step unless collapsed; NORMAL and COMPACT show the
        // last step only when more than two exist, e.g. [5, 10, 20] gives "20%".
        val nextPercentage = when (state) {
            AccaBonusUiModel.AccaBonusUiModelState.INCOMPLETE -> if (isCollapsed) { null } else {
                nextPercentages?.getOrNull(0)?.let {
                    "${it.formatDecimal()}%"
                }
            }
            AccaBonusUiModel.AccaBonusUiModelState.NORMAL, AccaBonusUiModel.AccaBonusUiModelState.COMPACT ->  if (nextPercentages != null && nextPercentages.size > 2) {
                "${nextPercentages.last().formatDecimal()}%"
            } else {
                null
            }
            AccaBonusUiModel.AccaBonusUiModelState.COLLAPSED -> null
        }

        val bonusAmount = accaBonusResultModel.bonusAmount ?: 0.0

        val percentageString = "${percentage.formatDecimal()}%"
        // At most the first two upcoming percentages are listed.
        val nextPercentagesStrings = nextPercentages?.take(2)?.map { "${it.toDouble().formatDecimal()}%" }
        val hasReachedMax = accaBonusResultModel.hasReachedMax == true
        val accaBonusCalculationResponse = AccaBonusCalculator.calculateDefault(accaBonusFormatHelper, accaBonusResultModel)
        val bonusAmountString = accaBonusCalculationResponse?.amountString ?: ""
        // Reaching the max payout takes precedence over having no further percentages; null means
        // more steps remain.
        val maxAccaBonusState = when {
            hasReachedMax -> MaxAccaBonusState.MAX_PAYOUT_REACHED
            nextPercentages.isNullOrEmpty() -> MaxAccaBonusState.MAX_PERCENTAGE_REACHED
            else -> null
        }
        // Unlike nextPercentage, this is filled from the first upcoming step whatever the state.
        val nextMaxPercentage: String? = nextPercentages?.getOrNull(0)?.let {
            "${it.formatDecimal()}%"
        }
        return AccaBonusUiModel(
            percentage = percentageString,
            nextPercentages = nextPercentagesStrings,
            bonusAmountFormatted = bonusAmountString,
            hasReachedMax = hasReachedMax,
            maxState = maxAccaBonusState,
            nextPercentage = nextPercentage,
            state = state,
            bonusAmountValue = bonusAmount,
            isGenericPromotion = isGenericPromo,
            nextMaxPercentage = nextMaxPercentage
        )
    }
}
