/*
 * Decides whether a single selection qualifies for the acca bonus, using the config currently held
 * in the helper's flow. Checks run in order: enabled flag and minimum stake, market type, market
 * and selection lists, then odds, event status, the caller's allowance flag and the flex-bet flag.
 * Any failing step yields false.
 */
package gr.valdelor.sportsbook.accabonus.domain

import com.selrinix.sportsbook.model.event.EventStatusEnum
import com.selrinix.sportsbook.network.model.FlexBetDataDto
import gr.valdelor.sportsbook.helpers.AccaBonusHelper

class AccaBonusEligibility(private val accaBonusHelper: AccaBonusHelper) {
    fun isEligible(marketTypeId: Int, marketId: Int, selectionId: Int, odds: Double, isLive: Boolean, isSelectionAllowed: Boolean, flexBetData: FlexBetDataDto?, stake: Long): Boolean {
        val accaConfig = accaBonusHelper.accaConfigFlow.flow.value ?: return false

        // A stake of 0 skips the minimum-stake check, so with a minimum of 500 a stake of 200 is
        // rejected but 0 passes.
        if (!accaConfig.enabled || (accaConfig.minimumStake != null && (stake != 0L && stake < accaConfig.minimumStake)))
            return false

        if (marketTypeId !in accaConfig.marketTypes) {
            return false
        }

        // Without the full set of market/selection lists, fall back to the league list
        val eligibilityByMarket = with(accaBonusHelper.accaConfigFlow.flow.value) {
            when {
                this == null -> false
                // With all three lists present, a market qualifies if it is included, or if the
                // selection is listed and the market is not excluded.
                includedMarketIds == null || selectionIds == null || excludedMarketIds == null -> marketId in leagues
                else -> marketId in includedMarketIds || (selectionId in selectionIds && marketId !in excludedMarketIds)
            }
        }

        // Unknown status ids fall back to PRE_EVENT; a null id leaves eventStatus null.
        val eventStatus = accaConfig.eventStatusId?.let {
            when (it) {
                PRE_EVENT_STATUS_ID -> EventStatusEnum.PRE_EVENT
                IN_PLAY_EVENT_STATUS_ID -> EventStatusEnum.IN_PLAY
                BOTH_EVENT_STATUS_ID -> EventStatusEnum.BOTH
                else -> EventStatusEnum.PRE_EVENT
            }
        }

        // If eventStatus exists we check the eventStatus else we check only if the event is pre event
        val eventStatusEnd: Boolean = if (eventStatus != null) eventStatus.isAccaBonusEligible(isLive) else !isLive

        return eligibilityByMarket && odds >= accaConfig.minimumOdds && eventStatusEnd && isSelectionAllowed && (flexBetData == null || flexBetData.isSelected.not())
    }

    companion object {
        private const val PRE_EVENT_STATUS_ID = 1
        private const val IN_PLAY_EVENT_STATUS_ID = 2
        private const val BOTH_EVENT_STATUS_ID = 3
    }
}
