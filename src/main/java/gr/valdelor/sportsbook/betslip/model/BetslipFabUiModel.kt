/*
 * Describes the states of the betslip floating button, from an empty betslip up to a collapsed
 * betslip carrying stake, keyboard, footer, tax and deposit data. Every variant exposes the leg
 * count, formatted odds, optional bet-builder text and odds, and a loading flag. All variants
 * except the collapsed one also carry a flex-bet badge state through the nested
 * FlexBadgeFabUiModel interface.
 */
package gr.valdelor.sportsbook.betslip.model

import com.selrinix.sportsbook.betting_common.model.OddsMovement
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterButtonData
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipTaxData
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetStake

interface BetslipFabUiModel {
    val legCount: Int
    val oddsFormatted: String
    val betBuilderText: String?
    val betBuilderOddsFormatted: String?
    val isLoading: Boolean

    /**
     * Fixed state with zero legs, blank odds, no bet-builder content and an Inactive badge; as a
     * data object it has a single shared instance.
     */
    data object EmptyBetslipFabUiModel : FlexBadgeFabUiModel {

        override val legCount = 0
        override val oddsFormatted = ""
        override val betBuilderText = null
        override val betBuilderOddsFormatted = null
        override val isLoading = false
        override val flexBetBadgeState = BetslipState2.Inactive
    }

    /**
     * Adds the flex-bet badge state to the base model; SimpleCollapsedBetslipUiModel does not
     * implement this interface, so it has no badge state.
     */
    interface FlexBadgeFabUiModel : BetslipFabUiModel {
        val flexBetBadgeState: BetslipState2
    }

    /**
     * Variant whose bet-builder text and odds are non-null strings, narrowing the nullable base
     * properties.
     */
    data class ExtendedBetslipFabUiModel(
        override val legCount: Int,
        override val oddsFormatted: String,
        override val betBuilderText: String,
        override val betBuilderOddsFormatted: String,
        override val isLoading: Boolean,
        override val flexBetBadgeState: BetslipState2,
    ) : FlexBadgeFabUiModel

    /**
     * Bet-builder fields default to null and loading defaults to false, but the badge state must
     * be given.
     */
    data class InvalidBetslipFabUiModel(
        override val legCount: Int,
        val invalidOddsFormat: String,
        override val betBuilderText: String? = null,
        override val betBuilderOddsFormatted: String? = null,
        override val flexBetBadgeState: BetslipState2,
        override val isLoading: Boolean = false,
    ) : FlexBadgeFabUiModel {
        // The displayed odds are the invalid-odds text itself
        override val oddsFormatted: String = invalidOddsFormat
    }

    /**
     * Variant with no bet-builder content, since both getters return null on every read; the badge
     * defaults to Inactive.
     */
    data class SimpleBetslipFabUiModel(
        override val legCount: Int,
        override val oddsFormatted: String,
        override val isLoading: Boolean = false,
        override val flexBetBadgeState: BetslipState2 = BetslipState2.Inactive,
    ) : FlexBadgeFabUiModel {
        override val betBuilderText: String?
            get() = null
        override val betBuilderOddsFormatted: String?
            get() = null
    }

    /**
     * The stake defaults to BetslipBetStake("0", "", 0.0), the odds change to SAME with update
     * time 0, and selectionCount to 0.
     */
    data class SimpleCollapsedBetslipUiModel(
        override val legCount: Int,
        override val oddsFormatted: String,
        override val isLoading: Boolean = false,
        override val betBuilderText: String? = null,
        override val betBuilderOddsFormatted: String? = null,
        val betBuilderShortName: CollapsedBetslipBetBuilderShortName? = null,
        val title: CollapsedBetslipHeader,
        val subtitle: String,
        val betslipFooterButtonData: BetslipFooterButtonData,
        val betslipKeyboardData: BetslipKeyboardData,
        val betslipTaxData: BetslipTaxData? = null,
        val quickDepositData: BetslipQuickDepositData? = null,
        val stake: BetslipBetStake = BetslipBetStake("0", "", 0.0),
        val isFocused: Boolean = false,
        val latestOddsUpdate: Long = 0,
        val latestOddsChange: OddsMovement = OddsMovement.SAME,
        val dynamicContentUiModel: BetslipBonus? = null,
        val frameColorId: Int? = null,
        val oddsColorId: Int? = null,
        val selectionCount: Int = 0
    ) : BetslipFabUiModel
}
