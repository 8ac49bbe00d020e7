/*
 * Builds three fixed betslip leg models as properties of an internal singleton object, so all
 * three are created together on first access and every reader shares the same instances. One is a
 * simple leg and two are bet-builder legs. They differ in the enhanced-odds model, the error
 * indicator, their selection lists, and whether a booster model and leg counter are supplied or
 * left null. Every constructor argument is positional, so each value's meaning depends only on its
 * place in the parameter order. Reordering or inserting a value silently shifts the meaning of the
 * values after it.
 */
package gr.valdelor.sportsbook.betslip.ui.preview

import com.betano.sportsbook.R
import com.selrinix.sportsbook.betslip.model.BetBonusOfferResultString
import com.selrinix.sportsbook.betslip.model.BetslipLegCounter
import com.selrinix.sportsbook.betting_common.model.BetEventName
import com.selrinix.sportsbook.betting_common.model.OddsMovement
import com.selrinix.sportsbook.betting_common.model.OfferType
import com.selrinix.sportsbook.betting_common.model.OfferTypeCollection
import com.selrinix.sportsbook.model.selection.SelectionEnhancedOddsType
import common.views.betslipLeg.BetBuilderBoosterOnboardingState
import common.views.betslipLeg.BetBuilderBoosterOnboardingSteps
import gr.valdelor.sportsbook.betslip.model.BetBuilderBoosterUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipBetBuilderLegItemUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipBetBuilderSelection
import gr.valdelor.sportsbook.betslip.model.BetslipLegErrorIndicator
import gr.valdelor.sportsbook.betslip.model.BetslipSimpleLegItemUiModel
import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel

/**
 * Sample betslip legs used by the betslip Compose previews.
 */
internal object BetslipPreviewData {

    /**
     * Simple leg built with an enabled four-argument BetEnhancedOddsUIModel of type ENHANCED and
     * the MINIMUM_ODDS error indicator. It ends with an OfferTypeCollection built from a single
     * empty list rather than the three-argument form the bet-builder selections use.
     */
    val singleLeg: BetslipSimpleLegItemUiModel = BetslipSimpleLegItemUiModel(
        "leg 1", "sport 1", "zone 1", "league 1", "event 1", R.drawable.sport_foot_selected, "1.50", 0L,
        OddsMovement.SAME, BetEnhancedOddsUIModel(true, "1.30", SelectionEnhancedOddsType.ENHANCED, 20),
        BetEventName("Team 1 - Team 2", null), null, "Outright info", false, true, false, false, false, false,
        emptyList(), BetslipLegErrorIndicator.MINIMUM_ODDS, null, "Team 1 - Team 2", "Match Winner",
        OfferTypeCollection(emptyList()),
    )

    /**
     * Bet-builder leg with a disabled two-argument BetEnhancedOddsUIModel and no error indicator.
     * Its three selections all have empty ids and the three-argument empty OfferTypeCollection.
     * The last two arguments are null, which are the positions where betBuilderLeg passes a
     * booster model and a leg counter.
     */
    val virtualsComboLeg: BetslipBetBuilderLegItemUiModel = BetslipBetBuilderLegItemUiModel(
        "leg virtuals combo", "sport 1", "zone 1", "league 1", "event 1", R.drawable.sport_foot_selected,
        "6.00", 0L, OddsMovement.SAME, BetEnhancedOddsUIModel(false, ""),
        BetEventName("B\u00f3snia-Herzegovina - Equador", null), null, "", false, true, false, false, false, false,
        emptyList(), null, null, "Virtuals Combo",
        listOf(
            BetslipBetBuilderSelection("", "Mais de 0.5", "Gols", OfferTypeCollection(null, emptyList(), false)),
            BetslipBetBuilderSelection("", "Mais de 2.5", "Defesas", OfferTypeCollection(null, emptyList(), false)),
            BetslipBetBuilderSelection("", "Mais de 2.5", "Faltas", OfferTypeCollection(null, emptyList(), false)),
        ),
        null, null,
    )

    /**
     * Bet-builder leg with SUPER_ENHANCED odds, the RESULTED indicator and three selections with
     * distinct ids. Only the second selection carries offer types (TWOGOALSAHEAD and ZERORAKE).
     * This leg also fills the final booster and BetslipLegCounter positions, so it covers the case
     * the virtuals leg leaves null.
     */
    val betBuilderLeg: BetslipBetBuilderLegItemUiModel = BetslipBetBuilderLegItemUiModel(
        "leg 2", "sport 1", "zone 1", "league 1", "event 1", R.drawable.sport_foot_selected, "1.50", 0L,
        OddsMovement.SAME, BetEnhancedOddsUIModel(true, "1.20", SelectionEnhancedOddsType.SUPER_ENHANCED, 40),
        BetEventName("Team 1 - Team 2", null), null, "Outright info", false, true, false, false, false, false,
        emptyList(), BetslipLegErrorIndicator.RESULTED, null, "Bet Builder",
        listOf(
            BetslipBetBuilderSelection("id 1", "Team 1 to win", "Match Winner", OfferTypeCollection(null, emptyList(), false)),
            BetslipBetBuilderSelection(
                "id 2", "Team 2 to win", "Match Winner",
                OfferTypeCollection(listOf(OfferType.TWOGOALSAHEAD, OfferType.ZERORAKE)),
            ),
            BetslipBetBuilderSelection("id 3", "Team 3 to win", "Match Winner", OfferTypeCollection(null, emptyList(), false)),
        ),
        BetBuilderBoosterUiModel(
            true, false, BetBonusOfferResultString("", "", "BB Booster 15%"), false, "2.00", "1.50", 3,
            BetBuilderBoosterOnboardingState(steps = BetBuilderBoosterOnboardingSteps(2)), "",
        ),
        BetslipLegCounter(3, 10),
    )
}
