/*
 * Holds the display data for one simple betslip leg and exposes it through the
 * BetslipItem.BetslipLeg interface. Several interface members come straight from constructor
 * overrides. The rest are getters over differently named fields, so interface readers see zoneId
 * as the selection id, validSuperkombiGroups as the selection ids, indicator as the error
 * indicator and enhancedOdds as the odds info.
 */
package gr.valdelor.sportsbook.betslip.model

import com.selrinix.sportsbook.betting_common.model.BetEventName
import com.selrinix.sportsbook.betting_common.model.OfferTypeCollection
import com.selrinix.sportsbook.betting_common.model.OddsMovement
import gr.valdelor.sportsbook.betslip.ui.content.BetslipContentViewTypes
import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel

data class BetslipSimpleLegItemUiModel(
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
    val validSuperkombiGroups: List<String>,
    val indicator: BetslipLegErrorIndicator?,
    override val relatedBet: BetslipLegItemRelatedBet?,
    val selectionName: String,
    val marketName: String,
    val offerTypes: OfferTypeCollection
) : BetslipItem.BetslipLeg {
    /**
     * A leg counts as selectable exactly when it is a ghost.
     */
    override val isSelectable: Boolean
        get() = isGhost

    override val selectionIds get() = validSuperkombiGroups

    /**
     * Declared in the class body, so it is left out of equals, hashCode and copy.
     */
    val viewType = BetslipContentViewTypes.SIMPLE_LEG

    /**
     * The selection id is taken from zoneId, not from id.
     */
    override val selectionId get() = zoneId
    override val errorIndicator get() = indicator
    override val oddsInfo: BetEnhancedOddsUIModel get() = enhancedOdds
    override val contentViewType get() = viewType
}
