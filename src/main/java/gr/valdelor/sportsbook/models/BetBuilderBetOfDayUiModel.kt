/*
 * Bundles what a bet-of-the-day bet-builder card shows and reacts to: header texts and flags,
 * event identity and visuals, the promoted market and selection, a click callback and an analytics
 * event. Its promotion detail rows default to the market's subtitle list turned into display rows,
 * worked out from the market given in the same constructor call.
 */
package gr.valdelor.sportsbook.models

import com.selrinix.sportsbook.selection.model.SelectionUiData
import common.helpers.analytics.betslip.BettingActivityEvent

internal data class BetBuilderBetOfDayUiModel(
    val headerDayText: String,
    val headerHoursText: String,
    val headerIsStreamVisible: Boolean,
    val headerIsBetBuilderBoosterVisible: Boolean,

    val eventId: String,
    val path: String,
    val sportType: String,
    val backgroundImageUrl: String,
    val backgroundColor: String,
    val sportIcon: Int,
    val title: String,
    val market: BetBuilderPromotionMarketDto?,
    val oddUIModel: MatchComboSelectionDto?,

    val promotionMarketDetailsListUiModel: List<PromotionMarketDetailsUiModel> = market?.subtitleList.getPromotionMarketDetailsList(),
    val onSelectionClicked: (selectionUiData: SelectionUiData) -> Unit,
    val selectionUiData: SelectionUiData,

    val bettingActivityEvent: BettingActivityEvent,
    )
/**
 * A null receiver, whether from a missing market or a missing subtitle list, gives an empty list;
 * otherwise each DTO becomes one row in the same order.
 */
private fun List<BetBuilderPromotionMarketDetailsDto>?.getPromotionMarketDetailsList()
    :ArrayList<PromotionMarketDetailsUiModel> {
    val list = arrayListOf<PromotionMarketDetailsUiModel>()
    this?.forEach {
        list.add(
            PromotionMarketDetailsUiModel(
                marketName = it.marketName,
                selectionName = it.selectionName
            )
        )
    }
    return list
}
