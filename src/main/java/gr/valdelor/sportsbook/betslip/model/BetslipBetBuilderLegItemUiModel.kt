/*
 * Holds the display data for one bet builder leg in the betslip as an immutable data class that
 * fulfils the BetslipItem.BetslipLeg contract. A leg groups its chosen BetslipBetBuilderSelection
 * entries with event naming, odds and their latest movement, live, ghost and suspension flags, and
 * an optional booster and leg counter. Interface members not taken straight from the constructor
 * are getters over stored fields, so a copy() with changed fields changes them too.
 */
package gr.valdelor.sportsbook.betslip.model

import com.selrinix.sportsbook.betslip.model.BetslipLegCounter
import com.selrinix.sportsbook.betting_common.model.BetEventName
import com.selrinix.sportsbook.betting_common.model.OddsMovement
import gr.valdelor.sportsbook.betslip.ui.content.BetslipContentViewTypes
import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel

data class BetslipBetBuilderLegItemUiModel(
    override val id: String,
    override val sportId: String,
    val zoneId: String,
    override val leagueId: String,
    override val eventId: String,
    val sportIconRes: Int,
    val odds: String,
    val latestUpdateTime: Long,
    val latestOddsChange: OddsMovement,
    val enhancedOdds: BetEnhancedOddsUIModel,
    val defaultEventName: BetEventName,
    val eventNameFromParticipants: BetEventName?,
    val outrightInfo: String?,
    override val isLive: Boolean,
    override val isVirtual: Boolean,
    val isGhost: Boolean,
    val isReversed: Boolean,
    override val isBanker: Boolean,
    val isSuspended: Boolean,
    val validSuperkombiGroups: List<String> = emptyList(),
    val indicator: BetslipLegErrorIndicator?,
    override val relatedBet: BetslipLegItemRelatedBet?,
    val selectionName: String?,
    val selections: List<BetslipBetBuilderSelection>,
    val betBuilderBooster: BetBuilderBoosterUiModel?,
    val legCount: BetslipLegCounter?,
    val isVirtualCombo: Boolean = false,
    val marketName: String? = null
) : BetslipItem.BetslipLeg {

    /**
     * Fixed for every instance and declared in the body rather than the constructor, so equals(),
     * hashCode() and copy() ignore it.
     */
    override val contentViewType = BetslipContentViewTypes.BET_BUILDER_LEG

    override val selectionIds: List<String> get() = validSuperkombiGroups
    override val isSelectable: Boolean get() = isGhost
    override val errorIndicator: BetslipLegErrorIndicator? get() = indicator
    override val selectionId: String get() = zoneId
    override val oddsInfo: BetEnhancedOddsUIModel get() = enhancedOdds

}
