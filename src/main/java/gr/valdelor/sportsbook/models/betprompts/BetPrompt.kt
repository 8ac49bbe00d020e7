/*
 * Builds the bet prompts for a live event by matching each prompt id from the event's live data to
 * one of the event's market view models. Generating prompts also changes those shared market view
 * models: it shows all their selections and stamps analytics with the prompt click option and a
 * rank. It also records market ids in the event's expandedMarketIds set, which persists across
 * calls and decides which prompts are flagged new. The secondary constructor derives the display
 * fields from the market model.
 */
package gr.valdelor.sportsbook.models.betprompts

import com.betano.sportsbook.R
import com.google.gson.annotations.SerializedName
import com.selrinix.analytics.model.MarketAnalyticsData
import common.helpers.analytics.betslip.BettingActivityEvent
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.MarketViewModel

/**
 * A market suggested for an event, shown with its headline and heat icon.
 */
data class BetPrompt(
    val id: String,
    val headline: String = "",
    val headlineIconId: Int = HeatLevel.Default.iconId,
    val marketName: String = "",
    val isNew: Boolean = false,
    val event: LiveEventViewModel,
    val market: MarketViewModel
) {

    /**
     * Missing market text falls back to an empty string, and a missing heat value falls back to
     * the HeatLevel.Default icon.
     */
    constructor(event: LiveEventViewModel, market: MarketViewModel, isNew: Boolean) :
            this(
                id = market.getId() ?: "",
                headline = market.market?.headline ?: "",
                headlineIconId = (market.market?.hotOrNot ?: HeatLevel.Default).iconId,
                marketName = market.market?.name ?: "",
                isNew = isNew,
                event = event,
                market = market
            )

    companion object {
        const val NEW_INDICATION_DURATION = 3000L

        fun generateBetPrompts(event: LiveEventViewModel): List<BetPrompt> {
            val liveEvent = event.liveEvent
            val expandedMarketIds = event.expandedMarketIds
            // Returns empty when the event has no live data; an empty id list also returns empty
            // below.
            val betPromptIds = liveEvent?.getBetPromptIds() ?: return emptyList()

            if (betPromptIds.isEmpty())
                return emptyList()

            // Ids are collected separately so expandedMarketIds stays empty, and the
            // first-generation check stays true, for every prompt in this pass.
            val newExpandedMarketIds = mutableSetOf<String>()
            // Ranks count from 1 in prompt order after unmatched ids are dropped. For example, ids
            // [a, x, b] with no market for x rank a as 1 and b as 2.
            var counter = 0
            return betPromptIds
                .mapNotNull { marketId ->
                    event.marketViewModels
                        ?.firstOrNull { it.id == marketId }
                }.map { market ->

                    market.showAll = true
                    // Guarantees analyticsData is non-null, so the !! on the following copy cannot
                    // throw.
                    when (market.analyticsData == null) {
                        true -> market.analyticsData = MarketAnalyticsData()
                        false -> Unit
                    }
                    // The copy keeps the other analytics fields and overwrites only the click
                    // option and rank on the shared view model.
                    market.analyticsData = market.analyticsData!!.copy(
                        clickOption = BettingActivityEvent.AddToBetSlipClickOption.ADDTOBETSLIP_BET_PROMPTS.option,
                        rank = ++counter
                    )
                    // On the first generation no prompt is new; their ids are remembered for later generations
                    BetPrompt(
                        event = event,
                        market = market,
                        isNew = when {
                            expandedMarketIds.isEmpty() -> {
                                // Throws if the market has no id.
                                newExpandedMarketIds.add(market.getId()!!)
                                false
                            }

                            else -> !expandedMarketIds.contains(market.getId())
                        }
                    )
                }.also {
                    // Runs once after all prompts are built. Later calls then compare against
                    // these remembered ids.
                    expandedMarketIds.addAll(newExpandedMarketIds)
                }

        }

    }

}
