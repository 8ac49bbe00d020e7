/*
 * Holds the state for every section of the hot tab in one immutable value. Each section is
 * optional and defaults to null, empty or hidden, so a screen with only some sections loaded can
 * still be built and updated with copy().
 */
package gr.valdelor.sportsbook.viewModels.hottab

import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEntrypointState
import gr.valdelor.sportsbook.enums.HotTabType
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewholders.hot.model.PromotionMarketsUiModel

/**
 * The gameTimeEvents and starPlayersListUIModel fields are typed Nothing?, so they can only ever
 * be null.
 */
data class HotTabUiModel(
    val betCopilotEntrypoint: BetCopilotEntrypointState = BetCopilotEntrypointState.Hidden,
    val specialBets: SpecialBetResultUIModel? = null,
    val smartPicks: PromotionMarketsUiModel? = null,
    val crossPromotions: CrossPromotionsContainerUiModel? = null,
    val matches: MatchesContainerUIModel? = null,
    val tableLayoutComponents: Map<HotTabType, List<EventViewModel>> = emptyMap(),
    val topGoalscorer: TopGoalscorerUiModel? = null,
    val hasBetMentor: Boolean = false,
    val standings: StandingsContainerUiModel? = null,
    val groupStandings: StandingsContainerUiModel? = null,
    val teams: TeamsUiModel? = null,
    val gameTimeEvents: Nothing? = null,
    val starPlayersListUIModel: Nothing? = null,
    val offerBanners: OfferBannersUiModel? = null
)
