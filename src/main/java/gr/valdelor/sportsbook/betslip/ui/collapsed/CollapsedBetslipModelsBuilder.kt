/*
 * Turns the current betslip state into the small model shown when the betslip is collapsed, or
 * returns nothing when there is nothing to show. Each call to build reads fresh values from the
 * wrapped CollapsedBetslipViewModel: tab data, configuration, quick stakes, the selected bet key
 * and mapper helpers. From these it works out the odds text, the tab label, the footer button
 * type, its texts and whether it is enabled, the tax row and at most one bonus card, then packs
 * them into a single SimpleCollapsedBetslipUiModel. No state is kept between calls.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import com.selrinix.sportsbook.betting_common.model.OddsMovement
import com.selrinix.sportsbook.betting_common.presentation.model.rewardLabelRes
import com.selrinix.ui.utils.UiText
import common.enums.BetslipBonusTokenType
import common.helpers.CurrencyFormatter
import common.helpers.findBoosterConfig
import gr.valdelor.sportsbook.betslip.model.BetslipBonus
import gr.valdelor.sportsbook.betslip.model.BetslipFabUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipTabItem
import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipBetBuilderShortName
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterButtonData
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterButtonType
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipTaxData
import gr.valdelor.sportsbook.betslip.ui.state.findFirstSelectedLeg
import gr.valdelor.sportsbook.betslip.ui.state.BetBuilderBoosterState
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetAmountsState
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetSelectionState
import gr.valdelor.sportsbook.helpers.BoosterPromotionLookup
import gr.valdelor.sportsbook.helpers.CollapsedBetslipState
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import gr.valdelor.sportsbook.viewModels.BetBuilderBoosterChecker
import gr.valdelor.sportsbook.viewModels.BonusTokenViewModel
import com.betano.sportsbook.R

/**
 * Holds only the view model it reads from, so build can run again on every state change and
 * recompute everything from its arguments.
 */
class CollapsedBetslipModelsBuilder(
    private val viewModel: CollapsedBetslipViewModel
) {
    fun build(
        collapsedBetslipState: CollapsedBetslipState,
        betslipBetsStake: BetslipBetAmountsState,
        canAdvance: Boolean,
        bonusTokensReady: Unit,
        boosterState: BetBuilderBoosterState?,
        flexBetData: FlexBetSelectionState,
        accaBonusResult: AccaBonusResultModel?,
        bonusTokenDisplay: BonusTokenViewModel?,
    ): BetslipFabUiModel.SimpleCollapsedBetslipUiModel? {
        val vm = collapsedBetslipState.viewModel
        // With no inner view model, or zero or fewer legs, there is nothing to collapse, so the
        // caller gets null.
        if (vm == null || vm.getLegCount() <= 0) return null
        // This check runs before any other work, so a betslip with a bonus gets the PLACEHOLDER
        // model and none of the fields below.
        if (vm.hasBonus) {
            return CollapsedBetslipViewModel.PLACEHOLDER
        }

        val operableBetKey = viewModel.getSelectedBetKey()

        // One leg maps to tab 1 and more legs map to tab 2. The same index is used to look up the
        // tab name, to match the selected tab, to pick bets for the acca bonus and as its
        // betCount.
        val activeTabIndex = if (vm.getLegCount() == 1) 1 else 2
        val uiMapper = viewModel.betslipUiMapper
        val tabData = viewModel.buildTabData(vm)

        val quickDeposit = tabData.quickDepositData
        val summary = tabData.summary
        val winnings = summary.winningsSummary
        val quickStakes = viewModel.quickStakes.stakes
        // The Max button is hidden only when the configuration explicitly sets hideMaxButton to
        // true. A missing configuration leaves it visible.
        val showMaxButton = viewModel.configSource.cachedConfiguration?.betslipConfiguration?.hideMaxButton != true
        val keyboardData = BetslipKeyboardData(
            quickStakes = quickStakes,
            showMaxButton = showMaxButton,
            decimalSeparator = CurrencyFormatter.getDecimalSeparatorDefault(viewModel.locale),
        )
        val isReadOnly = viewModel.betslipStateHolder.isReadOnly

        // Uses the stake of the selected bet. It falls back to defaultStake when no bet is
        // selected or the lookup yields null.
        val activeBetStake = operableBetKey?.let { betslipBetsStake.stakeFor(it) } ?: betslipBetsStake.defaultStake
        val openKeyboardBetId = betslipBetsStake.openKeyboardBetId
        // True only when a bet is selected and the open keyboard belongs to that same bet. Two
        // nulls never count as a match.
        val keyboardDisplay = operableBetKey != null && operableBetKey == openKeyboardBetId

        // The bonus token only applies while its tab is the selected one.
        val tabBonusToken = bonusTokenDisplay?.takeIf {
            activeTabIndex == viewModel.betslipStateHolder.selectedTab.value
        }

        val isRestricted = viewModel.hasRestrictedState()
        val configSource = uiMapper.configSource
        val combinedOdds = vm.getOdds()
        val selectedLegCount = vm.getSelectedLegCount()
        val isCombinedOddsBlank = combinedOdds.isBlank()
        val legCount = vm.getLegCount()
        val legs = vm.legs
        // A bet builder leg is used only when it is the single one and the only bet.
        val betBuilderLeg = legs.singleOrNull { it.betslipLeg.legType == 1 }?.betslipLeg
            ?.takeIf { legCount == 1 }

        // Format odds
        val rawFormattedOdds = vm.getFormattedOdds()
        // Restricted state, blank odds or a lone "-" all mark the odds as invalid. This disables
        // the place button and replaces the odds text with a dash pattern.
        val isOddsInvalid = isRestricted || rawFormattedOdds.isBlank() || rawFormattedOdds == "-"

        // Order matters: resulted legs turn the button into UPDATE even when quick deposit data
        // exists.
        val buttonType = when {
            vm.hasResultedLegs -> BetslipFooterButtonType.UPDATE
            quickDeposit != null -> BetslipFooterButtonType.QUICK_DEPOSIT
            else -> BetslipFooterButtonType.PLACE
        }

        val visibleTokenType = tabBonusToken?.type?.takeIf { it.isVisibleToUser }

        val odds = when {
            // The American format gets "----". Every other format gets "--.--".
            isOddsInvalid && uiMapper.oddsFormatter.getOddsFormat() == "american" -> "----"
            isOddsInvalid -> "--.--"
            else -> rawFormattedOdds
        }

        // Combined odds appear only for more than one selected leg without a bet builder leg. For
        // example, three selected legs at "5.20" show "5.20", while one selected leg gives null.
        val shownCombinedOdds = combinedOdds.takeIf {
            !isCombinedOddsBlank && selectedLegCount > 1 && betBuilderLeg == null
        }

        // Unlike the combined odds, the short name is built for any selected leg count, as long as
        // the combined odds are not blank and there is no bet builder leg.
        val betBuilderShortName = if (!isCombinedOddsBlank && betBuilderLeg == null) {
            CollapsedBetslipBetBuilderShortName(
                customShortName = configSource.cachedConfiguration?.betBuilderConfiguration?.shortName,
                legCount = selectedLegCount,
            )
        } else null

        val tabItem = when {
            betBuilderLeg != null -> {
                // The bet builder tab counts the leg's sub-items, or 0 when the leg has none.
                val betBuilderLegCount = betBuilderLeg.legItems?.size ?: 0
                BetslipTabItem.BetBuilder(
                    configSource.cachedConfiguration?.betBuilderConfiguration?.name,
                    betBuilderLegCount,
                )
            }
            else -> {
                // The tab name comes from the configured tab whose id equals activeTabIndex. It is
                // an empty string when no such tab is configured.
                val tabName = configSource.cachedConfiguration?.betslipConfiguration?.betslipTabs
                    ?.firstOrNull { it.id == activeTabIndex }?.name ?: ""
                BetslipTabItem.TabCount(tabName, legCount)
            }
        }

        val description = vm.betslipDto.header.orEmpty()

        // This validation only affects isEnabled when the button is PLACE.
        val placeBetValidation = uiMapper.placeButtonValidation.isPlaceButtonValid(
            betslipViewModel = vm,
            tabData = tabData,
        )
        val isPlaceButton = buttonType == BetslipFooterButtonType.PLACE
        // Falls back to NO_BONUS, so the button colours below always have a token type to read
        // from.
        val tokenType = tabBonusToken?.type ?: BetslipBonusTokenType.NO_BONUS

        val primaryTexts: List<UiText> = if (isPlaceButton) {
            buildList {
                // A positive amount to pay with tax gives one resource text with the amount built
                // in. Without tax it gives the verb followed by the amount. A zero amount gives
                // the verb alone.
                if (summary.finalAmountToPay > 0.0) {
                    if (winnings.hasTax()) {
                        add(
                            UiText.ResourceText(
                                R.string.betslip___place_bet_including_tax,
                                summary.finalAmountToPayFormatted,
                            )
                        )
                    } else {
                        add(UiText.ResourceText(R.string.betslip___place_bet_caps_verb))
                        add(UiText.DynamicText(summary.finalAmountToPayFormatted))
                    }
                } else {
                    add(UiText.ResourceText(R.string.betslip___place_bet_caps_verb))
                }
                // The token's label is added after the place texts only when the tab carries a
                // real token, not NO_BONUS.
                tabBonusToken?.type
                    ?.takeIf { it != BetslipBonusTokenType.NO_BONUS }
                    ?.let { add(UiText.ResourceText(it.textId)) }
            }
        } else emptyList()

        val secondaryTexts: List<UiText> = when {
            isPlaceButton -> {
                val returns = winnings.returnsSummary
                val rewardLabel = winnings.tokenPayoutRewardType?.rewardLabelRes()
                // Reward returns need both a reward label for the payout type and a positive
                // reward amount.
                val hasRewardReturns = rewardLabel != null && returns.rewardAmount > 0.0
                val returnsTexts: List<UiText>? = when {
                    // Cash and reward together read as "cash + reward", for example "10.00 +
                    // 5.00", followed by the reward label. The label is non-null here because
                    // hasRewardReturns requires it.
                    hasRewardReturns && returns.cashAmount > 0.0 -> listOf(
                        UiText.DynamicText("${returns.cashAmountFormatted} + ${returns.rewardAmountFormatted}"),
                        UiText.ResourceText(rewardLabel!!),
                    )
                    hasRewardReturns -> listOf(
                        UiText.DynamicText(returns.rewardAmountFormatted),
                        UiText.ResourceText(rewardLabel!!),
                    )
                    // Without reward returns, a positive total shows on its own. A zero total
                    // leaves returnsTexts null.
                    returns.totalAmount > 0.0 -> listOf(UiText.DynamicText(returns.totalAmountFormatted))
                    else -> null
                }
                // The "returns" caption is added only when there is an amount to follow it.
                if (returnsTexts == null) emptyList()
                else listOf(UiText.ResourceText(R.string.betslip___returns)) + returnsTexts
            }

            buttonType == BetslipFooterButtonType.QUICK_DEPOSIT -> if (quickDeposit == null) {
                emptyList()
            } else {
                listOf(
                    UiText.ResourceText(quickDeposit.buttonSubtitle),
                    UiText.DynamicText(quickDeposit.amountFormatted),
                )
            }

            else -> emptyList()
        }

        // All button types need an editable betslip, canAdvance and no restriction. The PLACE
        // button also needs valid odds and a passing validation.
        val isEnabled = !isReadOnly && canAdvance && !isRestricted &&
            (!isPlaceButton || (!isOddsInvalid && placeBetValidation))

        val footerButtonData = BetslipFooterButtonData(
            type = buttonType,
            primaryTexts = primaryTexts,
            secondaryTexts = secondaryTexts,
            isEnabled = isEnabled,
            placementButtonTextColor = tokenType.placementButtonTextColor,
            backgroundColor = tokenType.collapsedBackgroundColor,
            keepBackgroundWhenDisabled = tokenType.keepPlacementButtonBackgroundWhenDisabled(),
        )

        // The tax row is built only when the tax configuration has levels and the winnings say tax
        // applies. The tax amount is null when it is not meant to be visible.
        val taxItem = if (uiMapper.taxHelper.getTaxConfiguration().levels.isNotEmpty() && winnings.isTaxApplicable) BetslipTaxData(
            stakeAfterTaxFormatted = "",
            taxSummary = winnings,
            taxAmountFormatted = if (winnings.isTaxAmountVisible) winnings.taxAmountFormatted else null,
            taxDescription = winnings.taxDescription,
            scaleX = 1f,
        ) else null

        val quickDepositData = tabData.quickDepositData

        // Invalid odds, or no priced bet, reset the timestamp to 0 and the movement to SAME.
        val timeMillis = if (isOddsInvalid) 0L else vm.getFirstPricedBet()?.oddsChangeTime ?: 0L
        val oddsMovement = if (isOddsInvalid) OddsMovement.SAME else vm.getFirstPricedBet()?.oddsMovement
            ?: OddsMovement.SAME

        // Bonus card: booster for a single leg, FlexBet on the second tab, otherwise acca bonus.
        val bonusData: BetslipBonus? = when {
            // The booster card comes first, so a single leg with a booster state never reaches the
            // FlexBet or acca branches. A booster with no selected leg yields no card.
            legCount == 1 && boosterState != null -> {
                val boosterLeg = boosterState.findFirstSelectedLeg()
                if (boosterLeg == null) {
                    null
                } else {
                    val (legId, booster) = boosterLeg
                    // Without a tab token the booster is allowed. Otherwise the checker compares
                    // the token with the booster config found from the matching leg's campaign id.
                    // If no leg matches, a null id is passed to the lookup.
                    val isAllowed = tabBonusToken == null || run {
                        val legState = legs.firstOrNull { it.betslipLeg.legId == legId }
                        BetBuilderBoosterChecker.isBoosterAllowed(
                            tabBonusToken,
                            configSource.findBoosterConfig(
                                legState?.let { BoosterPromotionLookup.campaignIdFromBetBuilder(it) }
                            ),
                        )
                    }
                    if (isAllowed) {
                        val isEligible = booster.isEligible
                        val isSelected = booster.isSelected
                        // The amount text and the max flag show only when the booster is both
                        // eligible and selected.
                        val isEligibleAndSelected = isEligible && isSelected
                        val resultFormatted = booster.bonusResultFormatted
                        BetslipBonus.BetBuilderBooster(
                            boosterMessage = resultFormatted.bonusShortTitle ?: "",
                            formattedMessage = if (isEligibleAndSelected) resultFormatted.amountString else null,
                            isMax = booster.isMax && isEligibleAndSelected,
                            isEligible = isEligible,
                            isSelected = isSelected,
                            isReadOnly = false,
                            shouldBeVisible = false,
                        )
                    } else null
                }
            }

            // Tab 2 means more than one leg. The FlexBet card is dropped when a bonus token
            // applies to the tab.
            activeTabIndex == 2 && flexBetData is FlexBetSelectionState.FlexBetLegsState -> {
                val isEligibleFlex = flexBetData.isEligibleForFlex()
                val selectedLegsCount = flexBetData.selectedLegsCount
                val maxLegs = flexBetData.getMaxLegsCount()
                // Adding or removing legs is offered only while the selection is eligible for
                // FlexBet.
                val canRemoveLeg = isEligibleFlex && flexBetData.canRemoveLeg()
                val canAddLeg = isEligibleFlex && flexBetData.canAddLeg()

                BetslipBonus.FlexBet(
                    selectedLegsCount = selectedLegsCount,
                    maxLegs = maxLegs,
                    isEligible = isEligibleFlex,
                    canRemoveLeg = canRemoveLeg,
                    canAddLeg = canAddLeg,
                ).takeIf { tabBonusToken == null }
            }

            accaBonusResult != null -> {
                val casinoConfig = configSource.cachedConfiguration
                // isAllowed is false only when a tab token exists and its allowed-token check
                // returns false. With no token it stays true.
                val isAllowed = tabBonusToken?.type?.inAccaBonusAllowedTokens(casinoConfig)?.not() != true
                val bet = if (!isAllowed) null
                else vm.getBetsForTab(activeTabIndex).firstOrNull()
                // The first bet of the tab must also carry a token type that its own server config
                // allows for the acca bonus. Otherwise there is no card.
                if (!isAllowed || bet == null ||
                    !bet.bonusTokenType.inAccaBonusAllowedTokens(bet.serverConfig)
                ) null
                else uiMapper.accaBonusUiModelMapper.map(
                    result = accaBonusResult,
                    betCount = activeTabIndex,
                    isEligibleForBonus = true,
                )?.let {
                    // When the mapper returns null, no acca card is shown.
                    BetslipBonus.AccaBonus(
                        accaBonusUiModel = it,
                        shouldBeVisible = false,
                    )
                }
            }

            else -> null
        }

        // Border and background colours apply only when the tab token's type is visible to the
        // user.
        val borderColor = visibleTokenType?.collapsedBorderColor
        val backgroundColor = visibleTokenType?.collapsedBackgroundColor

        // Each leg counts its sub-items, or one when it has none.
        val totalBetsFound = legs.sumOf {
            // For example, legs with 3, no and 0 sub-items count 3 + 1 + 1 = 5 bets to place.
            when (val size = it.betslipLeg.legItems?.size) {
                null, 0 -> 1
                else -> size
            }
        }

        // selectedBetsCount is the leg count, not the sub-item total computed above.
        // selectedBetSegmentIsRegular receives keyboardDisplay.
        return BetslipFabUiModel.SimpleCollapsedBetslipUiModel(
            selectedBetsCount = legCount,
            odds = odds,
            combinedOdds = shownCombinedOdds,
            betBuilderShortName = betBuilderShortName,
            tabItem = tabItem,
            description = description,
            footerButtonData = footerButtonData,
            quickStakesData = keyboardData,
            betslipTaxData = taxItem,
            betslipQuickDepositData = quickDepositData,
            betslipBetStake = activeBetStake,
            selectedBetSegmentIsRegular = keyboardDisplay,
            firstBetTimestamp = timeMillis,
            leadingLegOddsMovement = oddsMovement,
            bonusData = bonusData,
            bonusBorderColor = borderColor,
            bonusBackgroundColor = backgroundColor,
            totalBetsToPlace = totalBetsFound,
        )
    }
}
