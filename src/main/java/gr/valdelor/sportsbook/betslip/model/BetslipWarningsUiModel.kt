/*
 * Pairs an optional part-condition warning with the warning message texts.
 */
package gr.valdelor.sportsbook.betslip.model

import com.selrinix.ui.utils.UiText

data class BetslipWarningsUiModel(
    val partCondition: BetslipPartConditionWarningUiModel?,
    val messages: List<UiText>
)
