/*
 * Models one placed bet for display and derives further display values from its fields when it is
 * constructed. The secondary constructor fills the fields it does not take with fixed values. The
 * body properties are initialised top to bottom, so the later flags can read selections and
 * hasFinalWinnings. The longest branch, cashoutWarning, picks a cashout warning from the mission
 * offers, the bet bonus and the cashout type.
 */
package gr.valdelor.sportsbook.myBets.models

import com.betano.sportsbook.R
import common.enums.BetslipBonusTokenType
import com.selrinix.sportsbook.betting_common.model.WinningsSummary
import com.selrinix.sportsbook.model.selection.SelectionEnhancedOddsType
import gr.valdelor.sportsbook.enums.BetFinalResult
import gr.valdelor.sportsbook.helpers.SettledBetsOfferUiModel

/**
 * The derived properties are not constructor parameters, so equals, hashCode, toString and copy
 * ignore them. copy builds a new instance, so it recomputes them.
 */
data class BetUiModel(
    val betId: String,
    val betslipId: String,
    val betHash: String?,
    val totalOddsFormatted: String,
    val totalAmountFormatted: String,
    val totalAmountFormattedSecondaryCurrency: String?,
    val betLineAmountText: String,
    val finalWinningsAmount: Double,
    val fullySettled: Boolean,
    val winningsSummary: WinningsSummary,
    val cashoutAmount: Double?,
    val cashoutAmountFormatted: String?,
    val originalCashoutAmount: Double?,
    val cashoutAvailability: CashoutAvailability?,
    val cashoutType: CashoutType,
    val settlementWarning: String?,
    val betFinalResult: BetFinalResult?,
    val finalResultText: String?,
    val isSelfSettled: Boolean,
    val numOfLines: Int,
    val betType: String,
    val betTypeName: String,
    val placedAtFormatted: String,
    val collapsedHeaderText: String,
    val inPlay: Boolean,
    val displayRenlaFen: Boolean,
    val bonusTokenType: BetslipBonusTokenType,
    val legs: List<BetLeg>,
    val missionOffers: List<MissionOffer>?,
    val promotions: List<PromotionDetails>?,
    val cashoutErrorText: CashoutErrorDescription?,
    val accaInsurance: SettledBetsOfferUiModel?,
    val betBonus: BetBonusUiModel?,
    val hasFlexBet: Boolean,
    val flexBetSelectedLegs: Int,
    val highlightedTutorialIds: Set<String>,
    val settlementReasoning: SettlementReasoning?
) {
    // Fills the fields not passed in with fixed sample values.
    constructor(
        betId: String,
        totalOddsFormatted: String,
        fullySettled: Boolean,
        winningsSummary: WinningsSummary,
        cashoutAmount: Double?,
        cashoutAmountFormatted: String?,
        cashoutAvailability: CashoutAvailability?,
        cashoutType: CashoutType,
        settlementWarning: String?,
        betFinalResult: BetFinalResult?,
        finalResultText: String?,
        placedAtFormatted: String,
        displayRenlaFen: Boolean,
        bonusTokenType: BetslipBonusTokenType,
        legs: List<BetLeg>,
        cashoutErrorText: CashoutErrorDescription?,
        accaInsurance: SettledBetsOfferUiModel?,
        betBonus: BetBonusUiModel?
    ) : this(
        betId,
        "",
        null,
        totalOddsFormatted,
        "10 $",
        null,
        "10 $",
        10.0,
        fullySettled,
        winningsSummary,
        cashoutAmount,
        cashoutAmountFormatted,
        null,
        cashoutAvailability,
        cashoutType,
        settlementWarning,
        betFinalResult,
        finalResultText,
        true,
        1,
        "Bet Type",
        "Bet Type name",
        placedAtFormatted,
        "Collapsed Header text",
        false,
        displayRenlaFen,
        bonusTokenType,
        legs,
        null,
        null,
        cashoutErrorText,
        accaInsurance,
        betBonus,
        false,
        0,
        emptySet(),
        null
    )

    /**
     * Flattens every leg's items into one list, keeping leg order then item order. It must stay
     * above hasResultedSelection, hasMegaOdds and megaOddsText, which read it during
     * initialisation.
     */
    val selections: ArrayList<BetLegItem> =
        ArrayList<BetLegItem>().apply {
            legs.forEach { leg ->
                addAll(leg.legItems)
            }
        }

    /**
     * A null betFinalResult gives false, because null == true fails.
     */
    val hasFinalWinnings: Boolean =
        betFinalResult?.let { BetFinalResult.isResolved(it) } == true

    /**
     * The second resource id switches to the final-winnings label once the result is resolved, and
     * to the potential-winnings label before that.
     */
    val winningsLabel: BetReturnsTitle =
        BetReturnsTitle(
            bonusTokenType.textId,
            if (hasFinalWinnings) R.string.bets___winnings else R.string.bets___potential_winnings,
        )

    /**
     * Mission offers take priority, but only while the bet is not self-settled; betBonus is
     * checked only when there are no mission offers to use.
     */
    val cashoutWarning: CashoutExtraWarningMessage? =
        if (missionOffers.orEmpty().isNotEmpty() && !isSelfSettled) {
            // Only the first offer's type decides the branch, even when the list holds several
            // offers.
            val missionType = missionOffers?.firstOrNull()?.offerType
            when (missionType) {
                MissionOfferType.MISSION -> {
                    // A bet bonus overrides the offer-format choice below. Its own missions
                    // message is used together with the bet's cashout type.
                    betBonus?.let { betBonus ->
                        CashoutExtraWarningMessage(
                            message = betBonus.cashoutWarningMessageMissions,
                            cashoutType = cashoutType,
                        )
                    }
                        ?: if (missionOffers?.getOrNull(0)?.offerFormat == 1) {
                            // offerFormat 1 on the first offer selects the missions message; any
                            // other value, including null, falls to the stake variant.
                            CashoutExtraWarningMessage(
                                message = cashoutType.warningMessageMissions,
                                cashoutType = cashoutType,
                            )
                        } else {
                            CashoutExtraWarningMessage(
                                message = cashoutType.warningMessageMissionsBetStake,
                                cashoutType = cashoutType,
                            )
                        }
                }
                // A first offer with no type gives no warning at all, even if betBonus is set.
                null -> null
                else ->
                    CashoutExtraWarningMessage(
                        message = cashoutType.warningMessageGenericOffer,
                        arguments = listOf(missionOffers!![0].name),
                    )
            }
        } else if (betBonus != null) {
            CashoutExtraWarningMessage(
                message = betBonus.cashoutWarningMessage,
                cashoutType = cashoutType,
            )
        } else if (cashoutType == CashoutType.CREDIT_CASHOUT) {
            // Credit cashout gets a fixed message only when there are no usable mission offers and
            // no bet bonus.
            CashoutExtraWarningMessage(
                message = R.string.bets___credit_cashout_instant_pay,
                cashoutType = CashoutType.CREDIT_CASHOUT,
            )
        } else {
            null
        }

    /**
     * Resolved bets need a WIN or CASHOUT result, or tax applied on top of the stake, and tax
     * details to show. A resolved LOSE without tax on top is false whatever shouldShowTaxDetails
     * returns. Unresolved bets depend on shouldShowTaxDetails alone.
     */
    val canCashout: Boolean =
        if (hasFinalWinnings) {
            ((betFinalResult == BetFinalResult.WIN || betFinalResult == BetFinalResult.CASHOUT) || winningsSummary.isTaxAppliedOnTopOfStake) && winningsSummary.shouldShowTaxDetails()
        } else winningsSummary.shouldShowTaxDetails()

    /**
     * Only the first leg's combo type is checked; an empty leg list gives false.
     */
    val isSuperKombi = legs.firstOrNull()?.comboLegType == BetLegType.SUPERKOMBI

    val hasResultedSelection: Boolean = selections.any { it.isResulted }

    /**
     * Counts only offers typed OFFER, not MISSION; a null list gives false.
     */
    val hasOfferMission: Boolean = missionOffers?.any { it.offerType == MissionOfferType.OFFER } == true

    val hasMegaOdds: Boolean = selections.any { it.enhancedOddsUIModel.type == SelectionEnhancedOddsType.MEGA_ODDS }

    /**
     * Takes the id of the first nested selection of the first mega-odds item; it is null when
     * there is no such item or its list is empty.
     */
    val megaOddsText: String? =
        selections.firstOrNull {
            it.enhancedOddsUIModel.type == SelectionEnhancedOddsType.MEGA_ODDS
        }?.selections?.firstOrNull()?.id
}
