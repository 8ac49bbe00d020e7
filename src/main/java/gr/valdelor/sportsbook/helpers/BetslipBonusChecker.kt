/*
 * Decides whether a bonus may be applied to the betslip by combining the slip's request state, the
 * user's login state, the selected tab's summary and error, the flex-bet legs state, the selected
 * bonus token and the user's balance. The check reads all of these at call time and keeps no state
 * of its own, so it can be run again whenever any of them changes.
 */
package gr.valdelor.sportsbook.helpers

import common.enums.BetslipBonusTokenType
import common.helpers.SbCasinoUserHelper
import gr.valdelor.sportsbook.betslip.model.BetslipTabData
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetSelectionState
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetStateHolder
import gr.valdelor.sportsbook.viewModels.BetslipViewModel

/**
 * Contains the business logic responsible for determining if a bonus is applicable.
 */
class BetslipBonusChecker internal constructor(
    val betSlip: BetSlip,
    internal val flexBetState: FlexBetStateHolder,
    val userHelper: SbCasinoUserHelper
) {

    internal fun isBonusApplicable(betslipVm: BetslipViewModel?, selectedTab: BetslipTabData?): Boolean {
        // True only when no balance refresh is running and no betslip request is in flight; for a
        // logged-out user this alone is the answer.
        val isZeroBalance = !betSlip.isBalanceUpdating && betSlip.activeRequestCount == 0

        val isNotLoggedInOrUnvalidated = !userHelper.isLoggedIn

        if (isNotLoggedInOrUnvalidated) {
            return isZeroBalance
        }

        val betslipSummary = selectedTab?.summary
        val betslipInnerError = selectedTab?.betslipInnerError

        // A null tab never counts as disabled here, but the next check still fails on a null tab.
        val isDisabledByError = selectedTab != null && betslipInnerError?.isDisablePlaceButton == true

        // Any missing input, a flex-bet legs error, or an error that disables the place button
        // falls through to false.
        if (betslipVm != null && selectedTab != null && betslipSummary != null && flexBetState.uiState.value !is FlexBetSelectionState.FlexBetLegsState.Error && !isDisabledByError) {
            val selectedToken = betSlip.selectedBonusToken
            val areBonusAmountsAvailable =
                selectedToken?.type == BetslipBonusTokenType.FREEBET || selectedToken?.type == BetslipBonusTokenType.FULLBET
            // The plain let means a null token type reaches the else branch, so with no token
            // selected this is true.
            val isSelectedBonusResetRequired = selectedToken?.type.let { type ->
                when (type) {
                    BetslipBonusTokenType.FULLBET, BetslipBonusTokenType.FREEBET -> {
                        // Free and full bets pass only while enabled and while the tab's total
                        // stake is at most the token value; for example, a stake of 5 against a
                        // value of 10 gives true and a stake of 12 gives false. A null tab id
                        // gives false.
                        selectedToken?.let { token ->
                            token.isEnabled && betslipVm.getTabTotalStake(selectedTab?.tabId ?: return@let false) <= token.value
                        } ?: false
                    }

                    BetslipBonusTokenType.RISK_FREE -> selectedToken?.isEnabled ?: false
                    else -> true
                }
            }

            val currentHelper = userHelper.getCurrentProductHelper()
            val userBettingBalance = currentHelper?.getTotalBettingBalance() ?: 0F
            val betAmount = betslipSummary.finalAmountToPay.toFloat()
            val insufficientBalance = selectedTab.insufficientBalanceWarningType != null
            // A quick deposit option or an existing insufficient-balance warning counts as enough
            // balance, even when the balance is below the amount to pay.
            val hasEnoughBalance = userBettingBalance >= betAmount || userHelper.isQuickDepositAvailable()
                    || insufficientBalance

            // An amount to pay of zero returns false.
            if (isZeroBalance && betAmount > 0) {
                val tabId = selectedTab.tabId

                // If a leg has a per-tab single bet, keyed by part tag plus "-SGL-" and the tab
                // id, the lambda returns at once and counts the leg only when that single has a
                // positive stake and the leg is suspended. Without such a bet, any suspended leg
                // counts. A null legs list gives false.
                val isAnyLegLockedInMultiBet = betslipVm.legs?.any { leg ->
                    val isPerTabSingle = betslipVm.betsById[leg.model.partTag + "-SGL-$tabId"]?.let { bet ->
                        return@any (bet.amount > 0.0 && leg.model.isSuspended)
                    } == true
                    val isMultiBet = leg.model.isSuspended
                    isPerTabSingle || isMultiBet
                } == true

                // All three must hold: no locked leg, a free or full bet token or enough balance,
                // and a token state that passed the check above.
                return !isAnyLegLockedInMultiBet && (areBonusAmountsAvailable || hasEnoughBalance) && isSelectedBonusResetRequired
            }
        }

        return false
    }
}
