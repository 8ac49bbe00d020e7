/*
 * Groups one betslip tab's id and summary with its optional warning, inner-error, extra-returns
 * and quick-deposit values.
 */
package gr.valdelor.sportsbook.betslip.model

import com.selrinix.sportsbook.betting_common.model.BetslipSummary

data class BetslipTabData(
    val tabId: Int,
    val summary: BetslipSummary,
    val insufficientBalanceWarningType: BetslipInsufficientBalanceWarningType?,
    val sweatWarning: BetslipNoSweatWarningType?,
    val betslipInnerError: BetslipErrorState?,
    val potentialReturnsExtraInfo: Int?,
    val quickDepositData: BetslipQuickDepositData?
)
