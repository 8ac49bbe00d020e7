/*
 * Builds a bet builder hero card from event fields and an optional promotion market DTO. All
 * derived values are computed once, at construction. Subtitle entries become selection rows, and
 * those rows feed the promo card wrapper along with a SelectionViewModel built from the market's
 * combo selection. Recycler diffing treats cards with the same eventId as one item.
 */
package gr.valdelor.sportsbook.viewModels.betbuilderherocards

import com.betano.sportsbook.R
import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.utils.format.odds.OddsFormatter
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.models.PromotionMarketDto
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketLineUiModel
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketUiModelType
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketUiModelWrapper
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

data class HeroCardUIModel(
    val eventId: String? = "",
    val leagueName: String? = "",
    val leagueId: String = "",
    val regionName: String? = "",
    val date: String? = "",
    val sportId: String? = "",
    val reversed: Boolean = false,
    val participants: List<HeroCardParticipantUIModel>? = emptyList(),
    val promoMarket: PromotionMarketDto? = null,
    val cardSeparatorText: Int? = null,
    val betBuilderIcon: Int = R.drawable.bet_builder,
    val cardIndex: Int = 0
) : RecyclerItemDiff {
    /**
     * False when participants is null, but an empty list gives true because none() holds when
     * there is nothing to check.
     */
    val allParticipantsHaveLogos: Boolean = participants?.none { it.logoUrl.isNullOrEmpty() } ?: false
    val firstParticipant = participants?.firstOrNull()
    val lastParticipant = participants?.lastOrNull()
    /**
     * Gives one row per subtitle entry, each stamped with this card's event, index and sport. It
     * is empty when there is no market or subtitle.
     */
    val selections: List<PromotionMarketLineUiModel> =
        promoMarket?.getSubtitle()?.mapIndexed { index, data ->
            PromotionMarketLineUiModel(
                marketName = data.getMarketName(),
                selectionName = data.getSelectionName(),
                eventId = eventId,
                cardIndex = cardIndex,
                sportId = sportId,
                isLast = (index == promoMarket.getSubtitle()?.lastIndex)
            )
        } ?: emptyList()

    /**
     * Null when there is no promotion market. It is declared after selections because initializers
     * run in order, so the subtitle rows already exist when they are passed below.
     */
    val promoCard = promoMarket?.let { promoMarket ->
        val selectionData = promoMarket.getMatchComboSelection()
        val selectionEventId = promoMarket.getEventId()
        val analytics = SelectionAnalyticsData(
            locationType = "BetBuilderHeroCard",
            eventName = leagueName
        )
        val selectionViewModel = SelectionViewModel(
            selection = selectionData,
            eventId = selectionEventId,
            analytics = analytics
        )

        // A missing price gives empty odds text; otherwise the price is converted to a Double and
        // formatted.
        val odd = selectionData?.price?.let { OddsFormatter.instance.formatOdds(it.toDouble()) } ?: ""

        PromotionMarketUiModelWrapper(
            promotionMarketUiModel = PromotionMarketsMapper.PromotionMarketCardFactory.create(
                marketDto = promoMarket,
                index = 0,
                uiModelType = PromotionMarketUiModelType(
                    oddColor = R.attr.textPrimary,
                    oddBackground = R.drawable.bet_builder,
                    oddText = odd
                ),
                subtitleLines = selections,
                eventId = eventId,
                leagueId = "",
                sportId = sportId,
            ),
            selectionViewModel = selectionViewModel,
            listOfSubMarkets = emptyList()
        )
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj is HeroCardUIModel) {
            obj == this
        } else
            false
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        // Two cards whose eventId is null also count as the same item.
        return obj is HeroCardUIModel
            && obj.eventId == this.eventId
    }
}
