/*
 * Turns a BetslipViewModel and a tab index into a BetslipTabData. It first sums stake, returns,
 * subsidized returns, tax, lines and profit over the tab's bets. It then passes the totals to the
 * tax helper to get the winnings summary and the amount to pay. That summary drives the
 * insufficient-balance and quick-deposit use cases, and the insufficient-balance result decides
 * whether the no-sweat warning is computed. The final step scans bet errors for minimum odds and
 * writes selected and minimumOdds flags back onto the view model's leg and bet states, so each
 * call also changes that shared state.
 */
package gr.valdelor.sportsbook.betslip.usecase

import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.model.BetslipSummary
import com.selrinix.sportsbook.network.model.BetslipBetErrorType
import common.enums.BetslipBonusTokenType.FREEBET
import common.enums.BetslipBonusTokenType.NO_BONUS
import common.helpers.CurrencyFormatter
import common.helpers.TaxBreakdownCalculator
import common.helpers.TaxInfo
import gr.valdelor.sportsbook.betslip.model.BetslipErrorState
import gr.valdelor.sportsbook.betslip.model.BetslipTabData
import gr.valdelor.sportsbook.viewModels.BetslipBetState
import gr.valdelor.sportsbook.viewModels.BetslipLegState
import gr.valdelor.sportsbook.viewModels.BetslipViewModel
import gr.valdelor.sportsbook.viewModels.BonusTokenViewModel
import java.math.RoundingMode

class BetslipStateFactory(
    val taxHelper: TaxBreakdownCalculator,
    val betslipInsufficientBalanceWarningUseCase: InsufficientBalanceWarningUseCase,
    val betslipNoSweatWarningUseCase: NoSweatWarningUseCase,
    val betslipMinimumOddsErrorUseCase: MinimumOddsErrorUseCase,
    val betslipQuickDepositUseCase: QuickDepositUseCase,
) {

    @Suppress("LongMethod")
    fun buildBetslipState(
        betslipViewModel: BetslipViewModel,
        selectedTab: Int,
        token: BonusTokenViewModel?,
    ): BetslipTabData {
        val bets = betslipViewModel.getBetsForTab(selectedTab)
        val legs = betslipViewModel.legs
        val totalStakeForSelectedTab = betslipViewModel.getTabTotalStake(selectedTab)

        // These are running totals. A bet with no calculated bet, or with a per-line amount of
        // zero or less, adds nothing to any of them.
        var totalFees = 0.0
        var totalTax = 0.0
        var totalAmount = 0.0
        var totalReturns = 0.0
        var totalSubsidized = 0.0
        var totalProfit = 0.0
        var totalNumOfLines = 0

        // With no token, the bet counts as NO_BONUS and rewardPayoutType stays null, which later
        // keeps all returns in the taxed amount.
        val type = token?.type ?: NO_BONUS
        val rewardPayoutType = token?.payoutRewardType

        for (bet in bets) {
            val calculatedBet = bet.bet ?: continue
            val betAmountPerLine = bet.amount
            if (betAmountPerLine <= 0) continue

            // amount is per line, so a system bet of 2.0 over 6 lines adds 12.0 to totalAmount.
            val betAmount = betAmountPerLine * calculatedBet.numOfLines
            totalAmount += betAmount
            var returns = calculatedBet.returns

            @Suppress("MagicNumber")
            val fundsScale = when {
                betAmountPerLine < 10 -> 2
                betAmountPerLine < 100 -> 1
                else -> 0
            }

            val isM2dRoundingEnabled = taxHelper.localConfiguration.cachedConfiguration?.betslipConfiguration?.m2dRounding == true
            if (isM2dRoundingEnabled) {
                // Round to one extra decimal first, then to the final scale
                val m2dRoundedFundsScale = fundsScale + 1
                // Two HALF_EVEN roundings with a Float round trip between them. At scale 2,
                // returns of 12.3467 become 12.347 and then 12.35.
                returns =
                    returns
                        .toBigDecimal()
                        .setScale(m2dRoundedFundsScale, RoundingMode.HALF_EVEN)
                        .toFloat()
                        .toDouble()
                        .toBigDecimal()
                        .setScale(fundsScale, RoundingMode.HALF_EVEN)
                        .toDouble()
            }

            // For a free bet, the stake is removed from returns, so returns of 30 on a 10 stake
            // count as 20. This reduced value is what gets totalled, taxed and counted as profit.
            if (type == FREEBET) returns -= betAmount

            totalReturns += returns

            val subsidized = calculatedBet.subsidizedReturns
            totalSubsidized += subsidized

            // Subsidized returns stay in the taxed amount when there is no payout type or its id
            // is listed as taxable. Otherwise, returns of 50 with 10 subsidized are taxed on 40,
            // while totalReturns still adds the full 50.
            val returnsAdjustedForTax =
                if (rewardPayoutType == null || rewardPayoutType.id in taxHelper.taxationConfig.taxableRewardPayoutTypes) {
                    returns
                } else {
                    // Subtract subsidized returns from the return amount for tax and fee calculation
                    returns - subsidized
                }

            val taxInfo =
                taxHelper.taxCalculator.calculate(
                    stake = betAmount,
                    totalWinnings = returnsAdjustedForTax,
                    type = type,
                )

            // The per-bet tax results are summed here and passed on as taxInfo to calculateTax.
            totalFees += taxInfo.taxFees
            totalTax += taxInfo.taxToPay
            totalNumOfLines += calculatedBet.numOfLines

            // Profit counts only single-line bets. A free bet subtracts no stake here because its
            // stake was already taken out of returns.
            if (calculatedBet.numOfLines == 1) {
                val stake = if (type == FREEBET) null else bet.amount
                totalProfit += returns - (stake ?: 0.0)
            }
        }

        val taxInfo = TaxInfo(totalFees, totalTax)

        // When tax applies on stake, the amount to pay is stake plus tax, for example 10 + 0.5 =
        // 10.5. Otherwise it is the stake alone.
        val amountIncludingTax =
            if (taxHelper.isAppliedOnStake()) {
                totalAmount + totalTax
            } else {
                totalAmount
            }

        // The rounded number and the formatted text both start from the same unrounded amount.
        val finalAmount = CurrencyFormatter.roundToCurrencyDecimalsDefault(taxHelper.currencyFormatter, amountIncludingTax)
        val finalAmountFormatted = taxHelper.currencyFormatter.formatNumber(amountIncludingTax)

        val winningsSummary =
            taxHelper.calculateTax(
                amount = totalAmount,
                returns = totalReturns,
                subsidizedReturns = totalSubsidized,
                rewardPayoutType = rewardPayoutType,
                taxInfo = taxInfo,
            )

        val summary =
            BetslipSummary(
                amountBeforeCurrencyConversion = finalAmount,
                finalAmountToPay = finalAmountFormatted,
                winningsSummary = winningsSummary,
                totalNumOfLines = totalNumOfLines,
                profitEstimation = totalProfit,
            )
        // Tabs 1 and 2 are the ones that set this flag. On those tabs, a bet list of exactly one
        // counts as a single bet.
        val isInsufficientBalance = selectedTab == 1 || selectedTab == 2
        val isSingleBet = isInsufficientBalance && bets.size == 1

        // A leg with child items counts as live when any child is live. Otherwise its own isLive
        // decides.
        val hasLive =
            legs.any {
                if (BetslipLegState.hasLegItems(it.betslipLeg)) {
                    it.superkombiLegItems.any { child -> child.betslipLeg.isLive }
                } else {
                    it.betslipLeg.isLive
                }
            }

        val insufficientBalanceWarning =
            betslipInsufficientBalanceWarningUseCase.calculateInsufficientBalanceWarning(
                totalStakeForSelectedTab = totalStakeForSelectedTab,
                winningsSummary = winningsSummary,
                bonusToken = type,
                isSingleBet = isSingleBet,
                hasInPlayStake = hasLive,
            )

        // A tab with no entry in betsPerTab counts as able to take tokens. An entry whose every
        // amount is zero or below does not.
        val canSelectedTabApplyBonusTokens = betslipViewModel.betsPerTab[selectedTab]?.any { it.amount > 0 } ?: true
        val selectedToken = betslipViewModel.betslipDto.bonusTokens
        // Computed only when there is no insufficient-balance warning, the tab can take tokens,
        // and the token is not redeemable. A null token passes this check.
        val noSweatWarningInfo =
            if (insufficientBalanceWarning == null &&
                canSelectedTabApplyBonusTokens &&
                token?.isRedeemable != true
            ) {
                betslipNoSweatWarningUseCase.calculateNoSweatWarning(
                    allTokens = selectedToken,
                )
            } else {
                null
            }

        val quickDepositWarning =
            betslipQuickDepositUseCase.calculateQuickDepositWarning(
                totalStakeForSelectedTab = totalStakeForSelectedTab,
                winningsSummary = winningsSummary,
                bonusToken = type,
            )

        // The system disclaimer needs a positive net-winnings stake, non-combinable legs, and a
        // tab other than 1 or 2.
        val potentialReturnsInfo =
            if (winningsSummary.netWinnings.stake > 0 &&
                betslipViewModel.hasNonCombinableLegs &&
                isInsufficientBalance.not()
            ) {
                R.string.betslip___system_potential_returns_disclaimer
            } else {
                null
            }

        val minimumOddsError =
            when (selectedTab) {
                // Each leg's flexBetState is marked selected exactly when it has a minimum-odds
                // error. The leg is flagged minimumOdds only if it is selected and the slip has
                // more than one leg.
                1 -> {
                    legs.forEach {
                        val item = it.flexBetState
                        minimumOddOf(item)?.also { odd ->
                            item?.selected = true
                        } ?: run {
                            item?.selected = false
                        }
                        it.minimumOdds = legs.size > 1 && item?.selected == true
                    }
                    // When several legs fail, only the last one's minimum odd is reported.
                    val error =
                        legs
                            .mapNotNull { item -> minimumOddOf(item.flexBetState) }
                            .lastOrNull()

                    error?.let {
                        // The first argument is true only for a one-leg slip.
                        BetslipErrorState.MinimumBetOdds(
                            legs.size == 1,
                            betslipMinimumOddsErrorUseCase.oddsFormatter.format(it.toDouble()),
                        )
                    }
                }

                2 -> {
                    // Only the first bet of this tab is checked. It is marked selected when it has
                    // the error, and the minimumOdds flags on all legs are cleared.
                    val item = bets.firstOrNull()
                    val error = minimumOddOf(item)
                    item?.selected = error != null
                    legs.forEach { it.minimumOdds = false }
                    error?.let {
                        BetslipErrorState.MinimumBetOdds(
                            error = true,
                            odd = betslipMinimumOddsErrorUseCase.oddsFormatter.format(it.toDouble()),
                        )
                    }
                }

                else -> {
                    // Other tabs report no error and clear minimumOdds. A leg with child items has
                    // its children cleared instead of itself.
                    val legsWithItems =
                        legs
                            .flatMap { leg -> if (BetslipLegState.hasLegItems(leg.betslipLeg)) leg.superkombiLegItems else listOf(leg) }
                    legsWithItems.forEach {
                        it.minimumOdds = false
                    }
                    null
                }
            }

        return BetslipTabData(
            tabId = selectedTab,
            summary = summary,
            insufficientBalanceWarningType = insufficientBalanceWarning,
            sweatWarning = noSweatWarningInfo,
            betslipInnerError = minimumOddsError,
            potentialReturnsExtraInfo = potentialReturnsInfo,
            quickDepositData = quickDepositWarning,
        )
    }

    /**
     * Returns the minimum odd only when the error's type equals MINIMUM_ODDS_ERROR's type. A null
     * item, bet or error, or any other error type, gives null.
     */
    private fun minimumOddOf(item: BetslipBetState?): Number? =
        item?.bet?.error?.takeIf { it.type == BetslipBetErrorType.MINIMUM_ODDS_ERROR.type }?.minimumOddForBetPlacement
}
