/*
 * Holds display state for a title header: title text, footnote, offers, expansion and rounding
 * flags, favourite flags, and an insights list with its starting page; only isFavouriteVisible has
 * a default, false.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket.model

import com.selrinix.sportsbook.market.insights.AiInsightsUi
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel

data class MainTitleUiModel(
    val title: String,
    val isExpanded: Boolean,
    val isTopRounded: Boolean,
    val footnote: String?,
    val offers: List<EventIdOfferUIModel>,
    val isFavouriteVisible: Boolean = false,
    val isFavouriteSelected: Boolean,
    val showInsights: Boolean,
    val insights: List<AiInsightsUi>,
    val insightsInitialPage: Int,
    val showBetBuilderIndicator: Boolean,
)
