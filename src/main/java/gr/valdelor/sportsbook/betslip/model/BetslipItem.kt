/*
 * Models the entries of a betslip list, where every item carries an id, a banker flag and the view
 * type that picks how it is drawn. Single legs implement the nested BetslipLeg contract, while
 * Superkombi groups several items under shared group odds and records the time and direction of
 * its latest odds change.
 */
package gr.valdelor.sportsbook.betslip.model

import com.selrinix.sportsbook.betting_common.model.OddsMovement
import com.selrinix.sportsbook.model.selection.SelectionEnhancedOddsType
import gr.valdelor.sportsbook.betslip.ui.content.BetslipContentViewTypes
import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel

sealed interface BetslipItem {

    val isBanker: Boolean
    val id: String
    val contentViewType: BetslipContentViewTypes

    /**
     * Sealed, so every leg kind must be declared in this module and package, which keeps checks
     * over leg types exhaustive.
     */
    sealed interface BetslipLeg : BetslipItem {
        val selectionId: String
        val eventId: String
        val sportId: String
        val leagueId: String
        val errorIndicator: BetslipLegErrorIndicator?
        val oddsInfo: BetEnhancedOddsUIModel
        val isLive: Boolean
        val isVirtual: Boolean
        val relatedBet: BetslipLegItemRelatedBet?
        val isSelectable: Boolean
        val selectionIds: List<String>
    }

    data class Superkombi(
        override val id: String,
        override val isBanker: Boolean,
        val groupName: String,
        val groupOdds: String,
        val latestUpdateTime: Long,
        val latestOddsChange: OddsMovement,
        val legItems: ArrayList<BetslipItem>
    ) : BetslipItem {
        /**
         * This is fixed for every Superkombi, so the group always uses the SUPERKOMBI_LEG layout
         * whatever it contains.
         */
        override val contentViewType
            get() = BetslipContentViewTypes.SUPERKOMBI_LEG
        init {
            val megaOddAdded =
                legItems.any { leg -> (leg as BetslipLeg).oddsInfo.type == SelectionEnhancedOddsType.MEGA_ODDS }
        }
    }
}
