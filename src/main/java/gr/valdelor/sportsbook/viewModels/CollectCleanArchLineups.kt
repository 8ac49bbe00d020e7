/*
 * Turns the lineups source of a successful pre-event details state into the event DTO that the
 * lineups state mapper expects, and passes the mapped result to the lineups use case. The view
 * model's lastLineupsSource field records the last source that was handled, and this function both
 * reads and writes it. The steps run in a fixed order. First the event identifiers go to the use
 * case, and the onboarding flag is loaded once. Then the roster, rules and statistics layout are
 * built and attached to the event DTO, and only after that does the mapper run.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.danae.EventLineups
import gr.valdelor.sportsbook.models.danae.EventStatistics
import gr.valdelor.sportsbook.models.danae.EventSubstitutions
import gr.valdelor.sportsbook.models.danae.JerseysSettings
import gr.valdelor.sportsbook.models.danae.LineupsAnnouncementType
import gr.valdelor.sportsbook.models.danae.MarketsLineUpsRules
import gr.valdelor.sportsbook.models.danae.Roster
import gr.valdelor.sportsbook.models.danae.RosterTeam
import gr.valdelor.sportsbook.models.danae.TeamLineup
import gr.valdelor.sportsbook.models.events.EventStatisticsLayout
import gr.valdelor.sportsbook.models.events.LineupsLayoutDto
import gr.valdelor.sportsbook.models.events.SportMarketTypeMappingItemDto
import gr.valdelor.sportsbook.preevent.presentation.PreEventDetailsDelegate.State
import gr.valdelor.sportsbook.preevent.presentation.toEventDto
import gr.valdelor.sportsbook.preevent.presentation.toLineupSubstitution
import gr.valdelor.sportsbook.preevent.presentation.toMarketDto
import gr.valdelor.sportsbook.preevent.presentation.toPlayer
import gr.valdelor.sportsbook.preevent.presentation.toRosterTeam
import gr.valdelor.sportsbook.preevent.presentation.toRule
import gr.valdelor.sportsbook.preevent.presentation.toTeamLineup
import kotlinx.coroutines.flow.update

/**
 * Maps the lineups, rules, player stats and sport/market type mappings of a successful details
 * state into the lineups use case. A source equal to the last handled one is skipped; a missing
 * source clears the lineups data.
 */
internal fun PreEventViewModel.collectCleanArchLineups(state: State) {
    // A state that is not a success is ignored, so lineups data already set on the use case stays
    // in place.
    if (state !is State.Success) return

    val currentHeader = state.header
    val currentSource = state.lineupsSource

    if (currentSource == null) {
        // Null is pushed only when going from a handled source to none, so repeated states without
        // a source do not clear the data again.
        if (lastLineupsSource != null) {
            lastLineupsSource = null
            lineupsUseCase.setLineupsData(null)
        }
        return
    }

    // A source without a header is not recorded, so a later state that carries a header is still
    // processed even if its source is equal to this one.
    if (currentHeader == null) return

    // The check uses ==, so it depends on the source type's equals and not on instance identity.
    if (currentSource == lastLineupsSource) return
    // The source is recorded before the work below, so an equal source that arrives later is
    // skipped even if that work did not finish.
    lastLineupsSource = currentSource

    lineupsUseCase.setEventData(
        eventId = currentHeader.eventId,
        leagueId = currentHeader.leagueId,
        sportId = currentHeader.sportId,
    )
    // The preference is read only while the visibility state is not yet loaded. It defaults to
    // false when nothing has been stored.
    if (!lineupsUseCase.playerStatsOnboardingVisibility.value.isLoaded) {
        val onboardingViewed = preferences.getBoolean("Lineups.PlayerStatsOnboardingViewed", false)
        lineupsUseCase.playerStatsOnboardingVisibility.update { it.copy(onboardingViewed, true, false) }
    }

    // Markets come from the lineups source, not the header, and are set on the DTO that toEventDto
    // returns.
    val eventDto = currentHeader.toEventDto().apply {
        markets = currentSource.markets.map { it.toMarketDto() }
    }

    // A missing home or away roster becomes an empty team with id 0. Missing lineups or
    // substitutions stay null. An announcement type that does not match a LineupsAnnouncementType
    // constant becomes null instead of throwing.
    val rosterDto = currentSource.roster?.let { r ->
        Roster(
            homeRoster = r.homeRoster?.toRosterTeam() ?: RosterTeam(0, "", emptyMap()),
            awayRoster = r.awayRoster?.toRosterTeam() ?: RosterTeam(0, "", emptyMap()),
            unknownPlayers = r.unknownPlayers.mapValues { it.value.toPlayer() },
            lineups = r.lineups?.let {
                // A missing side lineup becomes an empty TeamLineup, so consumers get both sides
                // once lineups exist.
                EventLineups(
                    homeLineup = it.homeLineup?.toTeamLineup() ?: TeamLineup(null, "", emptyList(), emptyList()),
                    awayLineup = it.awayLineup?.toTeamLineup() ?: TeamLineup(null, "", emptyList(), emptyList()),
                )
            },
            substitutions = r.subs?.let { s ->
                EventSubstitutions(
                    homeSubs = s.homeSubs.map { sub -> sub.toLineupSubstitution() },
                    awaySubs = s.awaySubs.map { sub -> sub.toLineupSubstitution() },
                )
            },
            announcementType = r.type?.let { runCatching { LineupsAnnouncementType.valueOf(it) }.getOrNull() },
        )
    }

    // Inner market-type keys are converted with toInt, while the outer sport keys are kept as they
    // are.
    val rulesDto = currentSource.rules?.let { r ->
        MarketsLineUpsRules(
            jerseys = r.jerseys?.let {
                // Jersey colours are copied one by one, and null jersey settings stay null.
                JerseysSettings(
                    teamJerseyColorHomeFallback = it.teamJerseyColorHomeFallback,
                    teamJerseyColorAwayFallback = it.teamJerseyColorAwayFallback,
                    goalKeeperColor = it.goalKeeperColor,
                    goalKeeperColorPrimary = it.goalKeeperColorPrimary,
                    goalKeeperColorSecondary = it.goalKeeperColorSecondary,
                    goalKeeperColorFallback = it.goalKeeperColorFallback,
                    goalKeeperColorFallbackPrimary = it.goalKeeperColorFallbackPrimary,
                    goalKeeperColorFallbackSecondary = it.goalKeeperColorFallbackSecondary,
                )
            },
            marketTypeRulesPerSport = r.marketTypeRulesPerSport
                .mapValues { (_, byType) -> byType.mapKeys { (k, _) -> k.toInt() } },
            rules = r.rules.mapValues { (_, ruleUi) -> ruleUi.toRule() },
            teamMarketRules = r.teamMarketRules.mapValues { (_, ruleUi) -> ruleUi.toRule() },
            teamMarketTypeRulesPerSport = r.teamMarketTypeRulesPerSport
                .mapValues { (_, byType) -> byType.mapKeys { (k, _) -> k.toInt() } },
        )
    }

    // Only player stats and the statistics layout are filled. Event stats, team stats and top
    // performers are left null.
    val lineupsLayoutDto = LineupsLayoutDto(
        roster = rosterDto,
        rules = rulesDto,
        statistics = EventStatistics(
            eventStat = null,
            teamStats = null,
            playerStats = currentSource.playerStats,
        ),
        topPerformers = null,
        statisticsLayout = EventStatisticsLayout(
            sportMarketTypeMappings = currentSource.sportMarketTypeMappings.mapValues { (_, byType) ->
                byType.mapValues { (_, items) ->
                    items.map { SportMarketTypeMappingItemDto(id = it.id, type = it.type, icon = it.icon) }
                }
            },
        ),
    )
    // The mapper receives only the event, so the layout has to be attached before it runs.
    eventDto.lineupsLayout = lineupsLayoutDto

    // No responses are passed, so the mapper works from the event alone.
    lineupsUseCase.setLineupsData(
        lineupsStateMapper.map(
            responses = emptyList(),
            event = eventDto,
        )
    )
}
