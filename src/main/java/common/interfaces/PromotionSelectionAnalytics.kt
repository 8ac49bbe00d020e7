/*
 * Maps a promotion market and a selection view model onto BetSelection for analytics. Event name,
 * market type, outcome name and currency come from the promotion market and become "" or null when
 * it is null. Price, virtual flag, line, bet type, points and league name come from the selection
 * or its market analytics data. That analytics data is read once at construction. The promotion id
 * is reported through getHandicap.
 */
package common.interfaces

import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketUiModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import androidx.compose.ui.graphics.Color

class PromotionSelectionAnalytics(
    val promotionId: String?,
    val promotionMarket: PromotionMarketUiModel?,
    val selectionViewModel: SelectionViewModel
) : BetSelection {
    private val analyticsModel = selectionViewModel.getAnalyticsData().marketAnalyticsData

    override fun getEventName(): String {
        return promotionMarket?.eventName ?: ""
    }

    override fun getEventId(): String? {
        return null
    }

    override fun getPrice(): String {
        return selectionViewModel.price
    }

    override fun getSelectionId(): String? {
        return null
    }

    override fun isVirtual(): Boolean {
        return selectionViewModel.isVirtual
    }

    override fun getMarketId(): String? {
        return analyticsModel.headerTitle
    }

    override fun getMarketType(): String {
        // Falls back to "" when promotionMarket is null, like the other getters, which fall back to a
        // default.
        return promotionMarket?.toAnnotatedString(Color.Black)?.toString() ?: ""
    }

    override fun getHandicap(): String? {
        return promotionId
    }

    override fun getLine(): String? {
        return analyticsModel.clickOption
    }

    override fun getOutcomeName(): String? {
        return promotionMarket?.matchType
    }

    override fun getBetType(): String? {
        return analyticsModel.tabName
    }

    override fun getStatus(): String? {
        return null
    }

    override fun isEachWay(): Boolean {
        // Reported as true for every promotion selection, whatever the market.
        return true
    }

    override fun getCategory(): String? {
        return null
    }

    override fun getCurrency(): String {
        // The currency field carries the promotion market's sport id, or "" when there is no
        // market.
        return promotionMarket?.sportId ?: ""
    }

    override fun getSportName(): String? {
        return null
    }

    override fun getSelectionName(): String {
        return selectionViewModel.getSelectionName()
    }

    override fun getPoints(): Int? {
        return analyticsModel.rank
    }

    override fun getLeagueName(): String? {
        return analyticsModel.leagueDescription
    }

    override fun getPosition(): String? {
        return null
    }
}
