/*
 * Bundles six optional ViewState sections and three extra flags and counts into one immutable
 * value. Every property has a default, so an instance can be built with no arguments.
 */
package gr.valdelor.sportsbook.state

import arch.states.ViewState
import gr.valdelor.sportsbook.viewModels.HighlightsCouponsContainer
import gr.valdelor.sportsbook.viewModels.TrendingEventsUiModel
import gr.valdelor.sportsbook.viewModels.betbuilderherocards.HeroCardsContainerUIModel
import gr.valdelor.sportsbook.viewModels.hottab.MatchesContainerUIModel
import gr.valdelor.sportsbook.viewModels.hottab.SpecialBetsContainerUIModel
import gr.valdelor.sportsbook.viewholders.hot.model.PromotionMarketsUiModel

/**
 * Null ViewState fields and a null betMentorExists stay distinct from loaded values.
 * showSmartPicksV2 defaults to false and maxDetailsLinesNum to 0.
 */
data class HighlightsComponentsUIState(
    val specialBetsState: ViewState<SpecialBetsContainerUIModel>? = null,
    val smartPicksState: ViewState<PromotionMarketsUiModel>? = null,
    val trendingFiltersState: ViewState<TrendingEventsUiModel>? = null,
    val trendingEventsState: ViewState<MatchesContainerUIModel>? = null,
    val couponButtonsState: ViewState<HighlightsCouponsContainer>? = null,
    val heroCardsState: ViewState<HeroCardsContainerUIModel>? = null,
    val betMentorExists: Boolean? = null,
    val showSmartPicksV2: Boolean = false,
    val maxDetailsLinesNum: Int = 0
)
