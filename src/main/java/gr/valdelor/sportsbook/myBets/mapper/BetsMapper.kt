/*
 * Turns one bet record from the server, plus an optional bonus offer and an optional assets model,
 * into the single display model used for a bet, with formatted odds, amounts, dates, tax figures,
 * legs, selections and an optional bonus banner. mapToBetUiModel only moves the work onto the
 * default dispatcher and calls buildBetUiModel, which does everything in one pass. buildBetUiModel
 * first derives the bonus banner, a lookup of errors by code and a few fallback amounts. It then
 * builds the model tree of bet, legs, leg items and selections. Session configuration from the
 * territory manager is read at many points, and formatting is handed to the injected formatters
 * and use cases.
 */
package gr.valdelor.sportsbook.myBets.mapper

import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.model.BetslipPromotionTypes
import com.selrinix.sportsbook.betting_common.model.MaxAccaBonusState
import com.selrinix.sportsbook.betting_common.model.OfferType
import com.selrinix.sportsbook.betting_common.model.TokenPayoutRewardType
import com.selrinix.sportsbook.betting_common.model.WinningsAmount
import com.selrinix.sportsbook.betting_common.model.WinningsSummary
import com.selrinix.sportsbook.betting_common.presentation.offer.offerIcon
import com.selrinix.sportsbook.model.selection.SelectionEnhancedOddsType
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.format.odds.OddsFormatter3
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import common.enums.BetslipBonusTokenType
import common.enums.Currency
import common.helpers.CurrencyFormatter
import common.helpers.TaxBreakdownCalculator
import common.helpers.TerritoryManager
import common.helpers.hasAccaBonusLadder
import common.models.assets.AssetsModel
import gr.valdelor.sportsbook.enums.BetFinalResult
import gr.valdelor.sportsbook.enums.BetPartSettlementResult
import gr.valdelor.sportsbook.helpers.SettledBetsOfferUiModelFactory
import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import gr.valdelor.sportsbook.models.betslipBonus.BetBonusOffer
import gr.valdelor.sportsbook.models.betslipBonus.BetBonusOfferType
import gr.valdelor.sportsbook.models.betslipBonus.BetBuilderBoosterResult
import gr.valdelor.sportsbook.myBets.models.BetLegType
import gr.valdelor.sportsbook.myBets.models.CashoutAvailability
import gr.valdelor.sportsbook.myBets.models.CashoutErrorCode
import gr.valdelor.sportsbook.myBets.models.CashoutType
import gr.valdelor.sportsbook.myBets.models.MissionOfferType
import gr.valdelor.sportsbook.myBets.models.SettlementReasoningType
import gr.valdelor.sportsbook.myBets.models.SettlementReasoning
import gr.valdelor.sportsbook.myBets.models.BetSelection
import gr.valdelor.sportsbook.myBets.models.BetLeg
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import gr.valdelor.sportsbook.myBets.models.BetLegItemSport
import gr.valdelor.sportsbook.myBets.models.MissionOffer
import gr.valdelor.sportsbook.myBets.models.PlayerSubstitution
import gr.valdelor.sportsbook.myBets.models.PlayerSubstitutionCollection
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.models.BetBonusUiModel
import gr.valdelor.sportsbook.myBets.models.PromotionDetails
import gr.valdelor.sportsbook.myBets.models.virtual.BetVirtualsCombo
import gr.valdelor.sportsbook.myBets.models.virtual.BetVirtualsComboSelection
import gr.valdelor.sportsbook.myBets.usecase.CashoutErrorResolver
import gr.valdelor.sportsbook.myBets.usecase.BetLineAmountFormatUseCase
import gr.valdelor.sportsbook.myBets.usecase.GetFormattedBetLineAmountUseCase
import gr.valdelor.sportsbook.accabonus.domain.AccaBonusEligibility
import gr.valdelor.sportsbook.betting.mapper.MatchMapper
import kotlinx.coroutines.withContext

/**
 * Keeps no mutable state of its own, so two calls with the same input can differ only if the
 * session configuration read through localConfiguration changes between them. The first four
 * constructor properties are public and the rest are private.
 */
class BetsMapper(
    val dispatcherProvider: DispatcherProvider,
    val localConfiguration: TerritoryManager,
    val betBonusMapper: BetSettlementChecker,
    val taxHelper: TaxBreakdownCalculator,
    private val cashoutDescriptionUseCase: CashoutErrorResolver,
    private val getFormattedBetLineAmountUseCase: GetFormattedBetLineAmountUseCase,
    private val getDualCurrencyBetHeaderUseCase: BetLineAmountFormatUseCase,
    private val dateFormatHelper: RelativeDateFormatter,
    private val currencyFormatter: CurrencyFormatter,
    private val oddFormatter: OddsFormatter3,
    private val getAccaBonusEligibility: AccaBonusEligibility,
    private val betEventNameMapper: MatchMapper,
    private val betHighlightedTutorialsMapper: BetTutorialResolver,
) {
    /**
     * Suspending entry point whose result equals that of buildBetUiModel for the same arguments;
     * only the thread that does the work differs.
     */
    suspend fun mapToBetUiModel(
        dto: BetDto,
        offer: BetBonusOffer?,
        model: AssetsModel?,
        isPreSettle: Boolean
    ): BetUiModel {
        // withContext suspends the caller until the block returns and hands back its value, so any
        // exception thrown while building reaches the caller unchanged.
        return withContext(dispatcherProvider.defaultDispatcher) {
            buildBetUiModel(dto, offer, model, isPreSettle)
        }
    }

    /**
     * Synchronous build of the whole model. isPreSettle matters only in the acca bonus branch: it
     * is passed to the bonus calculation, and when true it also requires the offer to report a
     * bonus amount.
     */
    fun buildBetUiModel(
        betDto: BetDto,
        offer: BetBonusOffer?,
        model: AssetsModel?,
        isPreSettle: Boolean
    ): BetUiModel {
        // Inside this with block, the unqualified accaBonusFormatHelper and boosterBannerFactory
        // are resolved in betBonusMapper's scope. The value is null when no offer is given, when
        // the acca checks fail, or when the booster is not to be displayed, and a null here means
        // the bet carries no bonus banner.
        val betBonusUiModel = with(betBonusMapper) {
            when (offer) {
                null -> null

                is AccaBonusResultModel -> {
                    // The currency comes from the potential returns' currency code, so a bet
                    // without potentialReturns passes a null code to Currency.fromCurrencyCode.
                    val currency = Currency.fromCurrencyCode(localConfiguration, betDto.potentialReturns?.currencyCode)
                    // Every step must pass. calculate must return details, the helper must call
                    // the offer applicable, and before settlement the offer must have a bonus
                    // amount. The bet must then be unresolved with no void legs, or satisfy
                    // isWinOrSelfSettledCashout. Example: an unresolved bet with a void leg is
                    // dropped, while a bet that passes isWinOrSelfSettledCashout keeps its banner
                    // even with void legs.
                    accaBonusFormatHelper.calculate(offer, currency, isPreSettle)
                        ?.takeIf { accaBonusFormatHelper.isBonusApplicable(offer) && (!isPreSettle || offer.hasBonusAmount()) }
                        ?.takeIf {
                            (!BetFinalResult.isBetResolved(betDto) && BetSettlementChecker.hasNoVoidLegs(betDto)) ||
                                    BetSettlementChecker.isWinOrSelfSettledCashout(betDto)
                        }
                        ?.let { bonusDetails ->
                            val flexiProductPresent = localConfiguration.getFlexiProductEnabled()
                            // Credit cashout bets get their own banner title; every other bet uses
                            // the regular acca bonus title.
                            val bonusTitle = if (betDto.isCreditCashout) {
                                R.string.bets___credit_cashout_acca_bonus
                            } else {
                                R.string.cashout___bet_acca_bonus
                            }

                            // The info sheet title follows the same credit cashout split as the
                            // banner title.
                            val infoSheetTitle = if (betDto.isCreditCashout) {
                                R.string.bets___credit_cashout_acca_missions
                            } else {
                                R.string.cashout___bet_acca_bonus_mission
                            }

                            // When the flexi product is enabled, a fixed acca bonus drawable is
                            // used; otherwise the offer's own icon extension supplies it.
                            val color = if (flexiProductPresent) {
                                R.drawable.ic_market_offer_acca_bonus
                            } else {
                                offer.offerIcon
                            }

                            // True only when a session configuration exists and its flexible
                            // eligibility flag is explicitly false. A missing configuration,
                            // missing acca config or null flag all give false. The value feeds
                            // hasDataAvailableForCTAButtons.
                            val hasBonusNotEligible =
                                localConfiguration.getBettingConfigurationInSession()
                                    ?.accaBonusConfig
                                    ?.isFlexibleEligibilityEnabled == false

                            // Title and amount text are taken as the calculation produced them;
                            // nothing here reformats them.
                            val bonusAmountString = bonusDetails.bonusTitle
                            val bonusAmount = bonusDetails.amountString
                            // Defaults to false when the session configuration or its taxation
                            // section is absent.
                            val isTaxAppliedOnBonuses = localConfiguration.getBettingConfigurationInSession()
                                ?.taxationConfig
                                ?.isTaxAppliedOnBonuses ?: false

                            // All ladder-related fields (showTieredAccaUx, bonusPercentage,
                            // isMaxPayoutReached, maxAccaBonusState) come out false or null when
                            // the territory has no acca bonus ladder.
                            BetBonusUiModel(
                                bonusTitle = bonusTitle,
                                infoSheetTitle = infoSheetTitle,
                                offerIcon = color,
                                hasDataAvailableForCTAButtons = hasBonusNotEligible,
                                bonusAmountString = bonusAmountString,
                                bonusAmount = bonusAmount,
                                isTaxAppliedOnBonuses = isTaxAppliedOnBonuses,
                                flexiProductEnabled = flexiProductPresent,
                                showTieredAccaUx = localConfiguration.hasAccaBonusLadder(),
                                bonusPercentage = if (localConfiguration.hasAccaBonusLadder()) {
                                    // Only a non-zero percentage produces a label. A null or 0.0
                                    // percentage gives null, and any other value is formatted and
                                    // suffixed with a percent sign.
                                    offer.percentage
                                        ?.takeIf { it != 0.0 }
                                        ?.let { "${androidx.camera.core.impl.utils.formatDecimal(it)}%" }
                                } else {
                                    null
                                },
                                isMaxPayoutReached = localConfiguration.hasAccaBonusLadder()
                                        && offer.hasReachedMax == true,
                                maxAccaBonusState = if (localConfiguration.hasAccaBonusLadder()) {
                                    // The order of cases matters. A reached maximum payout wins
                                    // even if further tiers are listed, and any remaining tiers
                                    // mean no max state. With neither, including a null tier list,
                                    // the maximum percentage counts as reached. Example:
                                    // hasReachedMax false with an empty nextPercentages gives
                                    // MAX_PERCENTAGE_REACHED.
                                    when {
                                        offer.hasReachedMax == true -> MaxAccaBonusState.MAX_PAYOUT_REACHED
                                        offer.nextPercentages.isNullOrEmpty().not() -> null
                                        else -> MaxAccaBonusState.MAX_PERCENTAGE_REACHED
                                    }
                                } else {
                                    null
                                }
                            )
                        }
                }

                is BetBuilderBoosterResult -> {
                    // The session configuration is read once here and reused for both the display
                    // decision and the banner creation.
                    val bettingConfiguration = localConfiguration
                        .getBettingConfigurationInSession()

                    // A null promotions list counts as having no booster promotion.
                    val hasBBBLegs = betDto.promotions?.any { promotionDetailsDto ->
                        promotionDetailsDto.promotionType == BetslipPromotionTypes.BET_BUILDER_BOOSTER.value
                    } ?: false
                    // The booster is shown for bets carrying the booster promotion or a booster bonus offer
                    val displayBoosterSummary = when {
                        // Unlike the acca branch, no void legs is required in every case here.
                        // Example: a resolved bet with a void leg that passes
                        // isWinOrSelfSettledCashout shows an acca banner but never a booster
                        // summary.
                        hasBBBLegs ||
                                (bettingConfiguration?.campaignHistoricityConfig?.renbeToEnabled == true &&
                                        betDto.bonusOffer?.campaignType == BetBonusOfferType.BET_BUILDER_BOOSTER.value) ->
                            BetSettlementChecker.hasNoVoidLegs(betDto) &&
                                    (!BetFinalResult.isBetResolved(betDto) || BetSettlementChecker.isWinOrSelfSettledCashout(betDto))

                        else -> false
                    }

                    // The banner is created before, and regardless of, the display decision.
                    // hasBooster is true only when the historicity flag is on and the offer
                    // carries a winnings percentage. A null result suppresses the banner even when
                    // display is wanted.
                    val result = boosterBannerFactory
                        .createBoosterBanner(
                            offer,
                            hasBooster = bettingConfiguration?.campaignHistoricityConfig?.renbeToEnabled == true
                                    && offer.winningsPercentage != null
                        )

                    when {
                        // Both conditions are required; if either fails, the else branch yields no
                        // banner.
                        displayBoosterSummary && result != null -> {
                            val flexiProductEnabled = localConfiguration.getFlexiProductEnabled()
                            // Flattens items across all legs, so a single live item anywhere
                            // switches both message texts to their live variants.
                            val hasLiveMarket = betDto.legs.flatMap { it.legItems }.any { it.live }
                            val infoStringResId = when {
                                hasLiveMarket -> R.string.bet_builder___booster_cashout_message_live
                                else -> R.string.bet_builder___booster_cashout_message
                            }

                            val infoMissionStringResId = when {
                                hasLiveMarket -> R.string.bet_builder___booster_cashout_message_live_mission
                                else -> R.string.cashout___bet_bet_builder_booster_mission
                            }

                            // Credit cashout overrides the live or non-live choice. Otherwise the
                            // info message chosen above itself serves as the banner title.
                            val bonusTitle = if (betDto.isCreditCashout) R.string.bets___credit_cashout_bet_builder_booster
                                else infoStringResId

                            // The info sheet title follows the same rule, with the mission
                            // variants of the messages.
                            val infoSheetTitle = if (betDto.isCreditCashout) R.string.bets___credit_cashout_bet_builder_booster_missions
                                else infoMissionStringResId

                            // Unlike the acca model, this one always reports CTA data as available
                            // and leaves the ladder-related fields unset.
                            BetBonusUiModel(
                                bonusTitle = bonusTitle,
                                infoSheetTitle = infoSheetTitle,
                                offerIcon = if (flexiProductEnabled) R.drawable.ic_market_offer_bb_boost else offer.offerIcon,
                                hasDataAvailableForCTAButtons = true,
                                bonusAmountString = result.bonusTitle,
                                bonusAmount = result.amountString,
                                isTaxAppliedOnBonuses = localConfiguration.getBettingConfigurationInSession()
                                    ?.taxationConfig
                                    ?.isTaxAppliedOnBonuses ?: false,
                                flexiProductEnabled = flexiProductEnabled
                            )
                        }

                        else -> null
                    }
                }
            }
        }
        // Groups the bet's errors by code so each selection can later look up suspension and
        // coverage errors for its own id. A null error list gives an empty map, so both flags then
        // default to false.
        val errorMap = betDto.errors
            ?.groupBy { it.errorCode }
            ?: mapOf()

        // The structured amount takes precedence over the flat value, and 0.0 is used when neither
        // is present. The result is reused for the base total, the line string and the fallback
        // formatting.
        val betTotalAmountValue = betDto.totalAmount?.amount ?: betDto.totalAmountValue ?: 0.0
        // Same precedence for final winnings; the value goes straight into betWinningAmount.
        val betFinalWinningsValue = betDto.finalWinnings?.amount ?: betDto.finalWinningsValue ?: 0.0

        // True as soon as any selection in any leg item carries a virtuals combo, because the
        // sequence stops at the first match. It is used only to resolve the cashout error case.
        val isVirtualBet: Boolean = betDto.legs
            .asSequence()
            .flatMap { it.legItems.asSequence() }
            .flatMap { it.selections.asSequence() }
            .any { it.virtualsCombo != null }

        // Bets whose total has an alternative currency amount are handled across several fields.
        // The total shows the alternative amount, betTotalAmountBaseCurrency shows the base
        // amount, betLineFormatString is blanked to an empty string, and the header combines both
        // currencies. Other bets show the base total, a null base-currency field, the formatted
        // line string and the collapsed header. betSlipID falls back to an empty string, and
        // betPlaceDate stays empty unless placedAt is positive.
        return BetUiModel(
            betID = betDto.betId,
            betSlipID = betDto.betslipId ?: "",
            betHash = betDto.hash,
            betTotalOdds = oddFormatter.formatOdds(betDto.totalOdds),
            betTotalAmount = betDto.totalAmount?.alternativeCurrencyAmount?.let { alternativeCurrencyAmount ->
                currencyFormatter.formatNumber(
                    alternativeCurrencyAmount,
                    currency = Currency.fromCurrencyCode(
                        localConfiguration = localConfiguration,
                        currencyCode = betDto.totalAmount?.alternativeCurrencyCode
                    )
                )
            } ?: currencyFormatter.formatNumber(
                betTotalAmountValue,
                currency = Currency.fromCurrencyCode(
                    localConfiguration = localConfiguration,
                    currencyCode = betDto.totalAmount?.currencyCode
                )
            ),
            betTotalAmountBaseCurrency = if (betDto.totalAmount?.alternativeCurrencyAmount != null) {
                // Formats the base value in the base currency code as the secondary amount shown
                // next to the alternative currency total.
                currencyFormatter.formatNumber(
                    betTotalAmountValue,
                    currency = Currency.fromCurrencyCode(
                        localConfiguration = localConfiguration,
                        currencyCode = betDto.totalAmount?.currencyCode
                    )
                )
            } else {
                // Null here marks a bet with no alternative currency amount.
                null
            },
            betLineFormatString = getFormattedBetLineAmountUseCase(
                noOfLines = betDto.numOfLines,
                betPerLinePrice = betDto.getAmountPerLine()?.amount ?: betDto.getAmountPerLineValue() ?: 0.0,
                betTotalPrice = betTotalAmountValue,
                betCurrency = Currency.fromCurrencyCode(
                    localConfiguration = localConfiguration,
                    currencyCode = betDto.getAmountPerLine()?.currencyCode
                )
            ).takeUnless { betDto.totalAmount?.alternativeCurrencyAmount != null } ?: "",
            betWinningAmount = betFinalWinningsValue,
            isFullySettled = betDto.isFullySettled,
            betWinningsSummary = betDto.taxData?.let { taxBreakdown ->
                val betAmount = betDto.totalAmount?.amount
                    ?: betDto.totalAmountValue
                    ?: 0.0

                // With tax data, the server's breakdown supplies the gross, net and tax figures,
                // and amounts are formatted without an explicit currency. Fees are fixed at 0.0
                // and never marked as skipped. The token type is looked up from the subsidized
                // returns' payout type, which may be null.
                val freeBetCurrency = TokenPayoutRewardType.fromId(betDto.subsidizedReturns?.payoutType)

                // A missing subsidized return counts as 0.0 in both the gross and the net figures.
                val subsidizedReturns = (betDto.subsidizedReturns?.amount ?: 0.0)

                // Tax, tax to pay and tax back are rounded to currency decimals for the numeric
                // fields, while the formatted strings are built from the unrounded breakdown
                // values.
                WinningsSummary(
                    totalBetAmount = betAmount,
                    formatedTotalBetAmount = taxHelper.currencyFormatter.formatNumber(betAmount),
                    grossWinnings = WinningsAmount(
                        amount = taxBreakdown.potentialGrossWinnings,
                        formatedAmount = taxHelper.currencyFormatter.formatNumber(taxBreakdown.potentialGrossWinnings),
                        subsidizedAmount = subsidizedReturns,
                        formatedSubsidizedAmount = taxHelper.currencyFormatter.formatNumber(subsidizedReturns),
                        amountWithSubsidizedAmount = taxBreakdown.potentialGrossWinnings,
                        formatedAmountWithSubsidizedAmount = taxHelper.currencyFormatter.formatNumber(taxBreakdown.potentialGrossWinnings)
                    ),
                    netWinnings = WinningsAmount(
                        amount = taxBreakdown.potentialNetWinnings,
                        formatedAmount = taxHelper.currencyFormatter.formatNumber(taxBreakdown.potentialNetWinnings),
                        subsidizedAmount = subsidizedReturns,
                        formatedSubsidizedAmount = taxHelper.currencyFormatter.formatNumber(subsidizedReturns),
                        amountWithSubsidizedAmount = taxBreakdown.potentialNetWinnings,
                        formatedAmountWithSubsidizedAmount = taxHelper.currencyFormatter.formatNumber(taxBreakdown.potentialNetWinnings)
                    ),
                    taxAmount = taxHelper.currencyFormatter.roundToCurrencyDecimalsDefault(taxBreakdown.totalTax),
                    formatedTaxAmount = taxHelper.currencyFormatter.formatNumber(taxBreakdown.totalTax),
                    taxToPay = taxHelper.currencyFormatter.roundToCurrencyDecimalsDefault(taxBreakdown.taxToPay),
                    formatedTaxToPay = taxHelper.currencyFormatter.formatNumber(taxBreakdown.taxToPay),
                    taxBack = taxHelper.currencyFormatter.roundToCurrencyDecimalsDefault(taxBreakdown.taxBack),
                    feesPercentage = 0.0,
                    isFeeSkipped = false,
                    showTaxBreakdown = taxHelper.getTaxConfiguration().showDetailedTaxInfo,
                    isTaxAppliedOnTopOfStake = taxHelper.isAppliedOnStake(),
                    tokenCurrency = freeBetCurrency
                )
            } ?: run {
                // Without tax data, the summary is rebuilt from the bet's own fee fields, and most
                // formatted values use the currency code of the field they were read from.
                val feesPercentage = betDto.feesPercentage
                // Structured fee amount first, then the flat value, then 0.0.
                val betTaxAmount = betDto.fees?.amount ?: betDto.feesValue ?: 0.0
                val roundedTaxAmount = taxHelper.currencyFormatter.roundToCurrencyDecimalsDefault(betTaxAmount)
                // A fee counts as refunded only when fees are skipped and the rounded fee is
                // positive, so a fee that rounds to zero is never reported as refunded.
                val isTaxRefunded = betDto.skipFees && roundedTaxAmount > 0.0
                val betFinalWinnings = betDto.finalWinnings?.amount ?: betDto.finalWinningsValue ?: 0.0
                val betNetWinnings = betDto.netWinningAmount?.amount ?: betDto.netWinningAmountValue ?: 0.0
                val betPotentialReturns = betDto.potentialReturns?.amount ?: betDto.potentialReturnsValue ?: 0.0
                // Without fees the net winnings are the final winnings once resolved, else the potential returns
                val netWinnings = if (feesPercentage > 0.0) {
                    // Any positive fee percentage uses the server's net winning amount whatever
                    // the settlement state. Example: feesPercentage 5.0 on an unresolved bet still
                    // reads netWinningAmount rather than potential returns.
                    betNetWinnings
                } else if (BetFinalResult.isBetResolved(betDto)) {
                    betFinalWinnings
                } else {
                    betPotentialReturns
                }
                // The currency code is chosen by the same three-way rule, so the net amount is
                // formatted in the currency of the field it came from.
                val netWinningCurrencyCode = (if (feesPercentage > 0.0) {
                    betDto.netWinningAmount
                } else if (BetFinalResult.isBetResolved(betDto)) {
                    betDto.finalWinnings
                } else {
                    betDto.potentialReturns
                })?.currencyCode
                // Example: a rounded fee of 2.0 with skipFees true gives taxToPay 0.0 and
                // isFeeSkipped true, while with skipFees false taxToPay is 2.0.
                val taxToPay = if (isTaxRefunded) 0.0 else roundedTaxAmount
                val betAmount = betDto.totalAmount?.amount
                    ?: betDto.totalAmountValue
                    ?: 0.0
                // A missing subsidized return defaults to 0.0 and is formatted without an explicit
                // currency.
                val freeBet = betDto.subsidizedReturns?.amount ?: 0.0

                // Gross winnings are the final winnings, so for an unresolved bet they hold
                // whatever finalWinnings carries, or 0.0, while net winnings may show potential
                // returns. formatedTaxAmount formats the unrounded fee and formatedTaxToPay the
                // rounded or zeroed one, both in the fee currency.
                WinningsSummary(
                    totalBetAmount = betAmount,
                    formatedTotalBetAmount = taxHelper.currencyFormatter.formatNumber(
                        betAmount,
                        currency = Currency.fromCurrencyCode(taxHelper.localConfiguration, betDto.totalAmount?.currencyCode)
                    ),
                    grossWinnings = WinningsAmount(
                        amount = betFinalWinnings,
                        formatedAmount = taxHelper.currencyFormatter.formatNumber(
                            betFinalWinnings,
                            currency = Currency.fromCurrencyCode(taxHelper.localConfiguration, betDto.finalWinnings?.currencyCode)
                        ),
                        subsidizedAmount = freeBet,
                        formatedSubsidizedAmount = taxHelper.currencyFormatter.formatNumber(freeBet),
                        amountWithSubsidizedAmount = betFinalWinnings,
                        formatedAmountWithSubsidizedAmount = taxHelper.currencyFormatter.formatNumber(betFinalWinnings)
                    ),
                    netWinnings = WinningsAmount(
                        amount = netWinnings,
                        formatedAmount = taxHelper.currencyFormatter.formatNumber(
                            netWinnings,
                            currency = Currency.fromCurrencyCode(taxHelper.localConfiguration, netWinningCurrencyCode)
                        ),
                        subsidizedAmount = freeBet,
                        formatedSubsidizedAmount = taxHelper.currencyFormatter.formatNumber(freeBet),
                        amountWithSubsidizedAmount = netWinnings,
                        formatedAmountWithSubsidizedAmount = taxHelper.currencyFormatter.formatNumber(netWinnings)
                    ),
                    taxAmount = roundedTaxAmount,
                    formatedTaxAmount = taxHelper.currencyFormatter.formatNumber(
                        betTaxAmount,
                        currency = Currency.fromCurrencyCode(taxHelper.localConfiguration, betDto.fees?.currencyCode)
                    ),
                    taxToPay = taxToPay,
                    formatedTaxToPay = taxHelper.currencyFormatter.formatNumber(
                        taxToPay,
                        currency = Currency.fromCurrencyCode(taxHelper.localConfiguration, betDto.fees?.currencyCode)
                    ),
                    feesPercentage = feesPercentage,
                    isFeeSkipped = isTaxRefunded,
                    showTaxBreakdown = taxHelper.getTaxConfiguration().showDetailedTaxInfo,
                    isTaxAppliedOnTopOfStake = taxHelper.isAppliedOnStake(),
                    feesAutoRefund = betDto.areFeesRefunded,
                    tokenCurrency = TokenPayoutRewardType.fromId(betDto.subsidizedReturns?.payoutType)
                )
            },
            betCashoutAmountValue = betDto.cashoutAmount,
            betCashoutAmount = currencyFormatter.formatNumber(betDto.cashoutAmount),
            cashoutType = if (betDto.isCreditCashout) CashoutType.CREDIT_CASHOUT else CashoutType.CASHOUT,
            originalCashoutAmount = betDto.originalCashoutAmount,
            betCashoutStatus = CashoutAvailability.typeMap[betDto.cashoutStatus],
            betSettlementWarning = betDto.settlementWarning,
            betFinalResultType = BetFinalResult.resultMap[betDto.betFinalResult],
            betFinalResultDescription = betDto.betFinalResultDescription,
            isSelfSettlement = betDto.isSelfSettlement,
            betLinesNumber = betDto.numOfLines,
            betTypeName = betDto.betType ?: "",
            betTypeDescription = betDto.betTypeName ?: "",
            betPlaceDate =  if (betDto.placedAt > 0) dateFormatHelper.formatShortDate(betDto.placedAt) else "",
            betHeader = betDto.let { betDto ->
                val totalAmount = betDto.totalAmount
                // When an alternative total exists, the header is the formatted line string in the
                // alternative currency, a slash, then a base-currency amount; otherwise the
                // server's collapsed header is used.
                val alternativeCurrencyTotalAmount = totalAmount?.alternativeCurrencyAmount

                if (alternativeCurrencyTotalAmount != null) {
                    // A missing per-line alternative amount is passed to the line formatter as
                    // 0.0.
                    val amountPerLineAlternativeCurrencyAmount = betDto.getAmountPerLine()?.alternativeCurrencyAmount

                    // The currency is resolved through the header use case's own territory
                    // configuration, not through the mapper's localConfiguration.
                    val formattedHeader = getFormattedBetLineAmountUseCase(
                        noOfLines = betDto.numOfLines,
                        betPerLinePrice = amountPerLineAlternativeCurrencyAmount ?: 0.0,
                        betTotalPrice = alternativeCurrencyTotalAmount,
                        betCurrency = Currency.fromCurrencyCode(
                            localConfiguration = getDualCurrencyBetHeaderUseCase.localConfiguration,
                            currencyCode = totalAmount?.alternativeCurrencyCode
                        )
                    )

                    // With one line or fewer, the base amount after the slash is the total;
                    // otherwise it is the per-line amount. Example: a three-line bet gives the
                    // alternative line string, a slash and the base per-line amount. A null amount
                    // there is formatted as 0.0.
                    val amountPerLine = if (betDto.numOfLines <= 1) totalAmount else betDto.getAmountPerLine()

                    "$formattedHeader / ${
                        getDualCurrencyBetHeaderUseCase.currencyFormatter.formatNumber(
                            amountPerLine?.amount ?: 0.0,
                            currency = Currency.fromCurrencyCode(
                                localConfiguration = getDualCurrencyBetHeaderUseCase.localConfiguration,
                                currencyCode = amountPerLine?.currencyCode,
                            )
                        )
                    }"
                } else {
                    // A null collapsed header becomes an empty string.
                    betDto.collapsedHeader
                        .orEmpty()
                }
            },
            isInPlay = betDto.isInPlay,
            displayRenlaFenInfo = betDto.displayRenlaFen,
            betUsedTokenType = BetslipBonusTokenType.fromId(betDto.betAmountType),
            bets = betDto.legs.map { leg ->
                BetLeg(
                    legType = BetLegType.typeMap[leg.comboLegType] ?: BetLegType.SIMPLE,
                    id = leg.id,
                    uniqueId = "${betDto.betId}-${leg.id}",
                    legOdd = oddFormatter.formatOdds(leg.odds),
                    description = leg.description,
                    legSettlementResult = BetPartSettlementResult.enumMap[leg.result],
                    banker = leg.banker,
                    legItems = leg.legItems.map { legItem ->
                        val legItemType = BetLegType.typeMap[legItem.comboLegType] ?: BetLegType.SIMPLE
                        // Each leg gets the uniqueId "betId-legId", for example bet B1 with leg 2
                        // gives B1-2, and unknown combo types default to SIMPLE for legs and items
                        // alike. The item's type is reused in the acca eligibility check of its
                        // selections. Enhanced odds count as applied only when enhancedOdds is
                        // non-null; otherwise newPrice formats 0.0 and increasePercentage is 0.
                        BetLegItem(
                            legType = legItemType,
                            odd = oddFormatter.formatOdds(legItem.odds),
                            enhancedOddsData = legItem.enhancedOddsDetails.let { details ->
                                BetEnhancedOddsUIModel(
                                    applied = (details?.enhancedOdds != null),
                                    newPrice = oddFormatter.formatOdds(details?.enhancedOdds ?: 0.0),
                                    displayPriceType = SelectionEnhancedOddsType.fromValue(details?.enhancedOddsType),
                                    increasePercentage = details?.increasePercentage ?: 0,
                                    flexiProductEnabled = localConfiguration.getFlexiProductEnabled()
                                )
                            },
                            leagueName = legItem.eventName,
                            legSocresList = betEventNameMapper.mapEventName(legItem.eventName, legItem.live),
                            eventName = betEventNameMapper.mapParticipants(
                                legItem.participants,
                                legItem.leagueId.toString(),
                                model,
                                legItem.reversed
                            ),
                            eventId = legItem.eventId,
                            betLeagueSport = BetLegItemSport(
                                id = legItem.sportId,
                                sportIconTint = SportIcons.getSportIconTint(legItem.sportId),
                            ),
                            betLeagueId = legItem.leagueId,
                            betLeagueZoneId = legItem.zoneId,
                            betMatchRadarId = legItem.betRadarId,
                            legEvenedHappenedDate = if (legItem.startTime > 0) {
                                // A start time of zero or below gives an empty date string.
                                dateFormatHelper.formatShortDate(legItem.startTime)
                            } else {
                                ""
                            },
                            settled = legItem.settled,
                            legSettlementResult = BetPartSettlementResult.enumMap[legItem.result],
                            finalResult = legItem.finalScoreResult,
                            isLive = legItem.live,
                            isVirtual = legItem.virtual,
                            reversed = legItem.reversed,
                            legSelections = legItem.selections.map { selection ->
                                BetSelection(
                                    selectionID = selection.id,
                                    description = selection.description,
                                    selectionSettlementResult = BetPartSettlementResult.enumMap[selection.result],
                                    selectionMarket = selection.market,
                                    selectionMarketId = selection.marketTypeId,
                                    selectionIsLive = selection.live,
                                    offerTypes = selection.offerTypes
                                        .mapNotNull { OfferType.fromValue(it.toInt()) }
                                        .plus(when {
                                            // Parsed offer types drop unknown raw values through
                                            // mapNotNull before the acca bonus tag is appended.
                                            // When campaign historicity enables acca bonus, the
                                            // bet's bonus offer alone decides by listing the
                                            // selection id, and the eligibility check below never
                                            // runs, even if that list is absent.
                                            localConfiguration.getBettingConfigurationInSession()
                                                ?.campaignHistoricityConfig?.accaBonusEnabled == true -> {
                                                // A null bonus offer or a null selection id list
                                                // counts as not containing the selection.
                                                if (betDto.bonusOffer?.selectionIds?.contains(selection.id) == true) {
                                                    listOf(OfferType.ACCABONUS)
                                                } else {
                                                    emptyList()
                                                }
                                            }
                                            // The fallback eligibility check runs only for bets
                                            // with at least two legs and exactly one line; bets
                                            // with a single leg or several lines get no tag from
                                            // it.
                                            betDto.legs.size >= 2 && betDto.numOfLines == 1 -> {
                                                // Eligibility is evaluated per selection from its
                                                // market type, league, zone, odds and live state.
                                                // flexBetData, when present, is copied with
                                                // isEnabled forced to true, and the bet's settledAt
                                                // is passed as betPlacedDate.
                                                val accaBonusAvailable = getAccaBonusEligibility(
                                                    marketTypeId = selection.marketTypeId,
                                                    competitionId = legItem.leagueId,
                                                    zoneId = legItem.zoneId,
                                                    odds = selection.odds,
                                                    isLive = selection.live,
                                                    isSingle = legItemType == BetLegType.SIMPLE,
                                                    flexBetData = betDto.flexBetData?.copy(
                                                        isEnabled = true
                                                    ),
                                                    betPlacedDate = betDto.settledAt
                                                )

                                                // An eligible selection gets exactly one ACCABONUS
                                                // entry added to its offer types.
                                                if (accaBonusAvailable) {
                                                    val offerType = OfferType.ACCABONUS
                                                    offerType.offerIcon()
                                                    listOf(offerType)
                                                } else {
                                                    emptyList()
                                                }
                                            }
                                            else -> {
                                                // Every other bet shape adds no acca bonus tag.
                                                emptyList()
                                            }
                                        }),
                                    settlementOffer = SettledBetsOfferUiModelFactory.create(
                                        selection.settlementOffer,
                                        localConfiguration,
                                        legItem.sportId
                                    ),
                                    isSuspended = errorMap[CashoutErrorCode.SELECTIONS_SUSPENDED.code]
                                        ?.any { it.selectionId == selection.id }
                                        ?: false,
                                    hasNoCashoutCoverage = errorMap[CashoutErrorCode.NO_CASHOUT_COVERAGE.code]
                                        ?.any { it.selectionId == selection.id }
                                        ?: false,
                                    selectionSettlementReasonings = selection.settlementReasons.map { reason ->
                                        SettlementReasoning(
                                            description = reason.message,
                                            type = when (reason.type) {
                                                // Selection reason codes map 1 to positive, 2 and
                                                // any unknown code to neutral, and 3 to negative;
                                                // the bet-level mapping at the end differs for code
                                                // 2.
                                                1 -> SettlementReasoningType.POSITIVE
                                                2 -> SettlementReasoningType.NEUTRAL
                                                3 -> SettlementReasoningType.NEGATIVE
                                                else -> SettlementReasoningType.NEUTRAL
                                            }
                                        )
                                    },
                                    selectionSubstitutionsCollection = PlayerSubstitutionCollection(
                                        substitutions = selection.playerSubstitutions
                                            ?.map { substitutionDto ->
                                                PlayerSubstitution(
                                                    id = substitutionDto.id,
                                                    name = substitutionDto.name
                                                )
                                            }.orEmpty()
                                    ),
                                    displaySubstitutions = selection.statisticCounterId != null && selection.handicap != null,
                                    virtualsCombo = selection.virtualsCombo?.let { combo ->
                                        BetVirtualsCombo(
                                            marketName = combo.marketName,
                                            selectionName = combo.selectionName,
                                            components = combo.components.map { component ->
                                                BetVirtualsComboSelection(
                                                    marketName = component.marketName,
                                                    selectionName =component.selectionName,
                                                )
                                            },
                                        )
                                    },
                                    isSubstitutionDetailsExcluded = selection.marketTypeId in (localConfiguration
                                        .getBettingConfigurationInSession()
                                        ?.rewriteConfiguration
                                        ?.substitutionDetailsExcludedMarketTypeIds
                                        ?: emptyList()),
                                    sportId = legItem.sportId,
                                    flexiProductEnabled = localConfiguration.getFlexiProductEnabled(),
                                )
                            },
                            legSettlementReasonings = legItem.settlementReasons.map { reason ->
                                SettlementReasoning(
                                    description = reason.message,
                                    type = when (reason.type) {
                                        // Leg item reasons use the same code mapping as selection
                                        // reasons. For selections, substitutions are displayed
                                        // only when both statisticCounterId and handicap are
                                        // non-null, a null substitution list becomes an empty
                                        // collection, and missing rewrite configuration means no
                                        // market is excluded from substitution details.
                                        1 -> SettlementReasoningType.POSITIVE
                                        2 -> SettlementReasoningType.NEUTRAL
                                        3 -> SettlementReasoningType.NEGATIVE
                                        else -> SettlementReasoningType.NEUTRAL
                                    }
                                )
                            },
                            isEnded = legItem.isEnded,
                            outrightInfo = legItem.outrightInfo,
                            isOutright = legItem.isOutright,
                            isResulted = legItem.isResulted,
                        )
                    }
                )
            },
            betMissions = betDto.betOffers.map {
                // Unknown mission offer types fall back to UNKNOWN instead of being dropped.
                MissionOffer(
                    name = it.name,
                    offerType = MissionOfferType.typeMap[it.offerType] ?: MissionOfferType.UNKNOWN,
                    offerFormat = it.offerFormat
                )
            },
            betPromotions = betDto.promotions?.map {
                // A null promotions list leaves betPromotions null rather than empty, and unknown
                // promotion types map to NONE. The fields that follow take the cashout error case
                // from the resolver, using the raw errors and the virtual flag, and count 0 flexis
                // when flexBetData is null.
                PromotionDetails(promotionType = BetslipPromotionTypes.promoMap[it.promotionType] ?: BetslipPromotionTypes.NONE)
            },
            hasCashoutErrorCase = cashoutDescriptionUseCase(betDto.errors, isVirtualBet),
            betSettlementAccaInsuranceUiModel = SettledBetsOfferUiModelFactory.create(betDto.settlementAccaInsurance, localConfiguration, null),
            bonusOfferAvailable = betBonusUiModel,
            isFlexiBet = betDto.flexBetData != null,
            betNumberOfFlexis = betDto.flexBetData?.size ?: 0,
            highlightedTutorials = betHighlightedTutorialsMapper.resolve(betDto.legs),
            betSettlementReasoning = betDto.settlementReasonInfo?.let {
                // Absent settlement info leaves the field null. At the bet level, code 2 maps to
                // GREY_NEUTRAL rather than NEUTRAL, while unknown codes still give NEUTRAL.
                SettlementReasoning(
                    description = it.message,
                    type = when(it.type) {
                        1 -> SettlementReasoningType.POSITIVE
                        2 -> SettlementReasoningType.GREY_NEUTRAL
                        3 -> SettlementReasoningType.NEGATIVE
                        else -> SettlementReasoningType.NEUTRAL
                    }
                )
            }
        )
    }
}
