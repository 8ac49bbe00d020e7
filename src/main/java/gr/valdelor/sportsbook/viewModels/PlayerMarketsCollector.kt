/*
 * Turns a successful pre-event details state into the player-markets model and writes it into the
 * market use case's cached state. Each call receives one delegate state. Loading, non-success and
 * incomplete states are dropped, as is a source equal to `viewModel.lastSource`. Otherwise the
 * code rebuilds an `EventIdDto` from the source's header, markets, offers, tutorials, roster,
 * statistics and rules. It then looks up logos for the teams named in AI insights, may expand a
 * player chosen by the navigation command, and copies the results into `cachedDataState`. The
 * source is remembered last, so only a changed source repeats this work.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.network.model.EventIdOffersDto
import com.selrinix.utils.primitives.hasText
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.ProgressStateFactory
import gr.valdelor.sportsbook.models.EventIdDto
import gr.valdelor.sportsbook.models.FilterTutorialDto
import gr.valdelor.sportsbook.models.LastGameStat
import gr.valdelor.sportsbook.models.danae.EventStatistics
import gr.valdelor.sportsbook.models.danae.JerseysSettings
import gr.valdelor.sportsbook.models.danae.MarketRule
import gr.valdelor.sportsbook.models.danae.Roster
import gr.valdelor.sportsbook.models.danae.RosterTeam
import gr.valdelor.sportsbook.models.danae.Rule
import gr.valdelor.sportsbook.models.danae.StatisticType
import gr.valdelor.sportsbook.models.danae.StatisticsType
import gr.valdelor.sportsbook.models.eventFilters.MarketRules
import gr.valdelor.sportsbook.models.eventFilters.PlayerPropsStatMappingDto
import gr.valdelor.sportsbook.models.eventFilters.PlayerStatisticsMappingsDto
import gr.valdelor.sportsbook.models.eventFilters.PlayerTabFiltersDto
import gr.valdelor.sportsbook.models.eventFilters.PlayersTeamTabType
import gr.valdelor.sportsbook.models.eventFilters.StatisticsContainer
import gr.valdelor.sportsbook.preevent.presentation.PreEventDetailsDelegate
import gr.valdelor.sportsbook.preevent.presentation.toEventDto
import gr.valdelor.sportsbook.preevent.presentation.toMarketLayoutColumn
import gr.valdelor.sportsbook.preevent.presentation.toEventIdOfferDto
import gr.valdelor.sportsbook.preevent.presentation.toOfferDetailDto
import gr.valdelor.sportsbook.preevent.presentation.toSubTabFilterDto
import kotlinx.coroutines.flow.update

/**
 * The class implements a suspending function type, so an instance can be called directly as a
 * handler taking a `State` and returning `Unit`.
 */
class PlayerMarketsCollector(private val viewModel: PreEventViewModel) : suspend (PreEventDetailsDelegate.State) -> Unit {

    public override suspend fun invoke(state: PreEventDetailsDelegate.State) {
        // Any other non-success state is rejected by the safe casts below, which return when they
        // yield null.
        if (state is PreEventDetailsDelegate.State.Loading) return
        // The header is required, because the event DTO below is built from it.
        val header = (state as? PreEventDetailsDelegate.State.Success)?.header ?: return
        // A success state without player market data ends the call here.
        val playerMarketSourceUiModel = (state as? PreEventDetailsDelegate.State.Success)?.playerMarketSource ?: return
        val playerMarketRules = playerMarketSourceUiModel.marketRules
        val playersRoster = playerMarketSourceUiModel.roster
        // Both roster and rules must be present; without either, no model is built and
        // `lastSource` is left unchanged.
        if (playersRoster == null || playerMarketRules == null) return
        // The comparison uses `==`, so it is the source type's own equality that decides when a
        // repeated emission is skipped.
        if (playerMarketSourceUiModel == viewModel.lastSource) return
        // A missing home or away roster becomes an empty team with id 0 and an empty title, so
        // `Roster` always gets both sides. `StatisticType.valueOf` throws
        // `IllegalArgumentException` when a non-null statistic type string matches no enum
        // constant name. Rule fields that the source does not provide are filled with null, false
        // or an empty list.
        val eventId = EventIdDto(
            event = header.toEventDto().apply {
                // `apply` sets the markets on the DTO that `header.toEventDto()` returns, so the
                // event carries the source's markets rather than any the header mapping produced.
                this.markets = playerMarketSourceUiModel.markets.map(PreEventMappers::toMarketDto)
                this.matchComboAllowedMarketTypes = playerMarketSourceUiModel.matchComboAllowedMarketTypes
            },
            offers = playerMarketSourceUiModel.offers?.let { offers ->
                EventIdOffersDto(
                    offersByMarketId = offers.offersByMarketId.mapValues { (_, list) ->
                        list.map(::toEventIdOfferDto)
                    },
                    articleId = offers.articleId,
                    articleTitle = offers.articleTitle,
                    useBottomSheetDesign = offers.useBottomSheetDesign,
                    offerDetailsByType = offers.offerDetailsByType.mapValues { (_, detail) ->
                        toOfferDetailDto(detail)
                    }
                )
            },
            marketTutorialData = playerMarketSourceUiModel.marketTutorials.mapValues { (_, tutorial) ->
                FilterTutorialDto(
                    tutorialId = tutorial.tutorialId,
                    title = tutorial.title,
                    articleId = tutorial.articleId,
                    articleUrl = tutorial.articleUrl,
                    enforced = tutorial.enforced,
                    leagueIds = tutorial.leagueIds
                )
            },
            playerTabFilters = PlayerTabFiltersDto(
                subtabFilters = playerMarketSourceUiModel.toggleTabs.map { it.toSubTabFilterDto() },
                roster = Roster(
                    homeRoster = playersRoster.homeRoster?.let(PreEventMappers::toRosterTeam)
                        ?: RosterTeam(id = 0, title = "", players = emptyMap()),
                    awayRoster = playersRoster.awayRoster?.let(PreEventMappers::toRosterTeam)
                        ?: RosterTeam(id = 0, title = "", players = emptyMap())
                ),
                statistics = StatisticsContainer(
                    sportsMarketTypeMappingBySport = playerMarketSourceUiModel.sportMarketTypeMappings.mapValues { (_, bySport) ->
                        bySport.mapValues { (_, stats) ->
                            stats.map { statistic ->
                                StatisticsType(
                                    id = statistic.id,
                                    type = statistic.statisticType?.let { StatisticType.valueOf(it) },
                                    name = statistic.icon
                                )
                            }
                        }
                    }
                ),
                eventStatistics = EventStatistics(
                    null,
                    null,
                    playerMarketSourceUiModel.playerStats,
                    null,
                    playerMarketSourceUiModel.playersLastGamesStats.mapValues { (_, bySport) ->
                        bySport.mapValues { (_, stats) ->
                            stats.map { stat -> LastGameStat(stat.value, stat.state) }
                        }
                    }
                ),
                rules = MarketRules(
                    marketTypeRulesPerSport = playerMarketRules.marketTypeRulesPerSport,
                    rules = playerMarketRules.rules.mapValues { (_, rule) ->
                        MarketRule(
                            emptyList(),
                            false,
                            Rule(
                                rule.id,
                                null,
                                rule.variation,
                                rule.columns.map { it.toMarketLayoutColumn() },
                                false,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                rule.name,
                                null,
                                false,
                                rule.layoutType,
                                rule.widgetType,
                                null,
                                null,
                                null
                            )
                        )
                    },
                    jerseysSettings = playerMarketRules.jerseys?.let {
                        // When the rules carry no jersey data, `jerseysSettings` stays null.
                        // Otherwise each colour is copied one-to-one, including the fallback
                        // primary colour, whose property names differ between the two types.
                        JerseysSettings(
                            goalkeeperColor = it.goalKeeperColor,
                            goalKeeperColorFallback = it.goalKeeperColorFallback,
                            teamJerseyColorAwayFallback = it.teamJerseyColorAwayFallback,
                            goalKeeperColorPrimary = it.goalKeeperColorPrimary,
                            goalKeeperColorSecondary = it.goalKeeperColorSecondary,
                            goalKeeperFallbackColorPrimary = it.goalKeeperColorFallbackPrimary,
                            teamJerseyColorHomeFallback = it.teamJerseyColorHomeFallback,
                            goalKeeperColorFallbackSecondary = it.goalKeeperColorFallbackSecondary
                        )
                    }
                ),
                marketsOrderingPerSport = playerMarketSourceUiModel.marketsOrderingPerSport,
                playerStatisticsMappings = playerMarketSourceUiModel.playerStatisticsMappings?.let { mappings ->
                    PlayerStatisticsMappingsDto(
                        playerPropsStatMapping = mappings.playerPropsStatMapping.mapValues { (_, value) ->
                            PlayerPropsStatMappingDto(value.icon, value.title)
                        },
                        playerPropsGkStatMapping = mappings.playerPropsGkStatMapping.mapValues { (_, value) ->
                            PlayerPropsStatMappingDto(value.icon, value.title)
                        }
                    )
                }
            )
        )

        // The event property of the built DTO is read as nullable; a null ends the call before the
        // logo lookup and before `lastSource` is recorded.
        val event = eventId.event ?: return
        // The assets use case provides the team logo lookup below.
        val assets = viewModel.assetsUseCase
        // The league id scopes the logo lookup to this event's league.
        val leagueId = event.leagueId

        // Extract team IDs from AI insights
        val teamIds = event.markets
            .orEmpty()
            .flatMap { it.getAiInsights()?.insightsList.orEmpty() }
            .flatMap { it.teamIds.orEmpty() }
            .distinct()

        // If no market has AI insights, `teamIds` is empty and the lookup is still made with the
        // league id. The returned logos go into the cached state as `initialTeamLogos`.
        val initialTeamLogos = assets.getTeamLogosByParticipantIds(
            leagueId = leagueId,
            participantIds = teamIds,
            ProgressStateFactory(2)
        )

        // The market use case supplies `expandPlayers`, `config`, `settings`, the expand/collapse
        // use case and `cachedDataState`, all of which are used below.
        val reducer = viewModel.preEventMarketUseCase
        // The theming and sub-tab filter values are single reads taken at this point, not
        // subscriptions; later changes are not picked up by this call.
        val theming = viewModel.themingState.value
        val subTabFilter = viewModel.subTabFilterState.state.value
        // `sport` is the whole `EventIdDto` built above; it is stored as the cached state's
        // `eventId`.
        val sport = eventId
        // The player id is an empty string unless the pending navigation command is a
        // `PlayerFilterCommand` that carries a player id.
        val playerId = (viewModel.detailsNavigationCommand as? PreEventViewModel.PreEventDetailsNavigationCommand.PlayerFilterCommand)?.playerId.orEmpty()
        // Without an event id, nothing is expanded and the cached state is not updated.
        // `lastSource` is still recorded afterwards.
        sport.event?.eventId?.let { id ->
            if (playerId.hasText()) {
                // The expansion runs only for a navigation-selected player. If the id is not
                // numeric, for example "abc", the numeric `id` falls back to 0L while `playerId`
                // keeps "abc". `isLive` is false because these are pre-event markets.
                reducer.expandPlayers(
                    EventExpandOptions(
                        id = playerId.toLongOrNull() ?: 0L,
                        config = reducer.config,
                        settings = reducer.settings,
                        isLive = false,
                        isCollapsed = false,
                        eventId = id,
                        playerId = playerId
                    )
                )
            }

            // Expanded players are read after the expand call, so the set for this event id can
            // include the player that was just expanded.
            val expandedPlayers = reducer.expandCollapseUseCase.getExpandedPlayers(id).result()
            // `update` swaps in a copy of the current cached state and clears any previous error.
            // The selected tab is the type of the first parent tab marked selected; when no tab is
            // selected, or there is no players section, `PlayersTeamTabType.All` is used.
            reducer.cachedDataState.update {
                it.copy(
                    eventId = sport,
                    expanded_players = expandedPlayers,
                    themingState = theming,
                    initialTeamLogos = initialTeamLogos,
                    selectedTabType = PlayersTeamTabType.fromType(subTabFilter.playersSection?.parentTabs?.firstOrNull { it.isSelected }?.type
                        ?: PlayersTeamTabType.All.type),
                    error = null
                )
            }
        }
        // Recording the processed source lets the equality check near the top skip later emissions
        // that are equal to it.
        viewModel.lastSource = playerMarketSourceUiModel
    }
}
