/*
 * Holds one selection of a placed bet for display, combining its settlement result, market, offer
 * flags and substitution details, and works out whether a golden substitution applies.
 */
package gr.valdelor.sportsbook.myBets.models

import com.selrinix.sportsbook.betting_common.model.OfferType
import gr.valdelor.sportsbook.enums.BetPartSettlementResult
import gr.valdelor.sportsbook.helpers.SettledBetsOfferUiModel
import gr.valdelor.sportsbook.myBets.models.virtual.BetVirtualsCombo

data class BetSelection(
    val id: String,
    val description: String,
    val result: BetPartSettlementResult?,
    val market: String,
    val marketTypeId: Int,
    val live: Boolean,
    val offerTypes: List<OfferType>,
    val accaInsurance: SettledBetsOfferUiModel?,
    val isSuspended: Boolean,
    val isNotCoveredLive: Boolean,
    val settlementReasons: List<SettlementReasoning> = emptyList(),
    val playerSubstitutions: PlayerSubstitutionCollection = PlayerSubstitutionCollection(),
    val hasCounter: Boolean,
    val virtualsCombo: BetVirtualsCombo? = null,
    val isMarketExcludedFromSubstitutionDetails: Boolean = false,
    val sportId: String?,
    val newOfferIconsEnabled: Boolean
) {
    /**
     * This is computed at construction and is not part of equals. It is true only when GOLDEN_SUB
     * is offered, at least one substitution exists, the market is flagged as excluded, and the
     * acca insurance offer is not GOLDEN_SUB. A null accaInsurance passes that last check.
     */
    val hasGoldenSubstitution: Boolean = offerTypes.contains(OfferType.GOLDEN_SUB)
        && playerSubstitutions.substitutions.isNotEmpty()
        && isMarketExcludedFromSubstitutionDetails
        && accaInsurance?.offerType != OfferType.GOLDEN_SUB
}
