/*
 * Turns one sportsbook event view model into the six-pack card UI model for the top-events row.
 * createEventModel builds each part of the card from its own collaborator: league, participants,
 * quick-stats visibility, statistics model, footer indicators, header titles, selection rows,
 * bet-builder boost item and start date. It then assembles them into
 * TopEventUiModel.SixPackEventUi. Participant icons go through TeamLogoJerseyMapper, which turns
 * placeholder teams into logo or 3D jersey teams, and then through
 * TeamLogoJerseyToParticipantIconUiMapper. The mapper keeps no mutable state between calls.
 */
package gr.valdelor.sportsbook.mappers

import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.network.model.QuickStatsConfigDto
import com.selrinix.sportsbook.participant.logoUrl
import common.helpers.LocalConfiguration
import common.helpers.StatsUrlBuilder
import common.helpers.assets.AssetsRepo
import common.helpers.serializers.GsonSerializer
import common.models.assets.AssetsModel
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.EventSelection
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.toprow.BBBoostClick
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.ConfigStatsUrlMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.SportAndBadgeUiMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.createLeague
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.ParticipantsUiMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.TopEventsShowStatisticsUiMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.shouldShowQuickStats
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.SixPackSelectionUiDataMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator.IndicatorMappers
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventItem
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.ui.TeamInfo
import gr.valdelor.sportsbook.viewModels.EventViewModel

/**
 * Collaborators are injected, while the logo, jersey and icon conversions use the singleton mapper
 * objects from this package directly.
 */
class EventUiModelMapper(
    private val participantUiMapper: ParticipantsUiMapper,
    participantShortNameAndIconUiMapper: ParticipantShortNameAndIconUiMapper,
    private val betBuilderBoosterHelper: BetBuilderBoosterHelper,
    private val sixPackSelectionUiDataMapper: SixPackSelectionUiDataMapper,
    statisticsUrlUiMapper: ConfigStatsUrlMapper,
    private val topEventsSixPackIndicatorsRowUiMapper: IndicatorMappers,
    topEventsShowStatisticsUiMapper: TopEventsShowStatisticsUiMapper,
    sportAndBadgeUiMapper: SportAndBadgeUiMapper,
    private val serviceUrlHelper: ServiceUrlBuilder,
    private val serializerHelper: GsonSerializer,
    private val localConfiguration: LocalConfiguration,
    private val dateFormatHelper: RelativeDateFormatter,
) {

    /**
     * Returns null when the event has no six-pack view model, so callers must skip such events.
     * position becomes pageTabId, selectedSelectionIds marks picked selections in the rows, and
     * hideDate removes the date from the time indicator and from eventStartDate.
     */
    fun createEventModel(
        event: EventViewModel,
        position: Int,
        model: AssetsModel?,
        selectedSelectionIds: Set<String>,
        onBBBoostClick: BBBoostClick,
        statsIds: ArrayList<String>?,
        dto: QuickStatsConfigDto?,
        hideDate: Boolean
    ): TopEventUiModel.SixPackEventUi? {

        val leagueId = event.leagueId
        val sportId = event.sportId
        // Checked before any mapping, so no work is done for events without six-pack data.
        val viewModel = event.sixpackViewModel ?: return null

        // isLiveNow is nullable, and null counts as not live, which also leaves the row
        // unhighlighted.
        val isEventLive = event.model.isLiveNow == true
        // This URL only feeds the quick-stats visibility decision; the statisticsUrl field of the
        // result comes from StatsUrlBuilder further down.
        val statisticsUrl = ConfigStatsUrlMapper.buildStatsUrl(
            event.model.betRadarId,
            statsIds,
            isEventLive,
        )
        val showStatistics = shouldShowQuickStats(
            isEventLive,
            event.model.isOutrightEvent,
            sportId,
            event.regionId,
            false,
            statisticsUrl,
            dto
        )

        val league = createLeague(
            leagueId,
            sportId = sportId,
            regionId = event.regionId,
            regionFlag = event.regionFlagUrlFallback,
            regionName = event.regionName,
            description = event.leagueDescription,
            model = model
        )
        // Declared var because the block below may replace participants with short names and
        // icons.
        var participants = participantUiMapper.mapParticipants(event, model)

        // Outright events and events with no mapped participants keep the participants exactly as
        // ParticipantsUiMapper returned them.
        if (!event.model.isOutrightEvent && participants.isNotEmpty()) {
            // take keeps the placeholders index-aligned with the mapped participants: three raw
            // participants and two mapped ones give two placeholders. A missing name or id becomes
            // an empty string.
            val placeholderTeams = event.model.participants
                .take(participants.size)
                .map { p ->
                    TeamInfo.PlaceholderTeam(
                        teamName = p.name ?: "",
                        teamId = p.participantId ?: "",
                        leagueId = event.leagueId,
                        sportId = event.sportId,
                        teamNameLines = 1
                    )
                }

            // Icons are all-or-nothing: one null conversion discards the whole list, and a null
            // assets model means no icons. With fewer than two teams withTeamJerseys returns an
            // empty list, all() on it is true, and every index later reads null.
            val icons = if (model != null) {
                TeamLogoJerseyMapper.withTeamJerseys(
                    participants = placeholderTeams,
                    assets = model
                )
                    .map { team -> TeamLogoJerseyToParticipantIconUiMapper.toParticipantIcon(team) }
                    .takeIf { mappedIcons -> mappedIcons.all { it != null } }
            } else {
                null
            }

            // Each participant is paired by index with the raw participant's short name and with
            // the icon list; a blank short name counts as absent.
            participants = participants.mapIndexed { index, participant ->
                val shortName = event.model.participants
                    .getOrNull(index)
                    ?.shortName
                    ?.takeUnless { it.isBlank() }
                val icon = icons?.getOrNull(index)
                if (shortName == null && icon == null) {
                    return@mapIndexed participant
                }
                // An icon replaces the existing one, and a short name replaces only the text of
                // the existing name; a null name stays null.
                participant.copy(
                    icon = icon ?: participant.icon,
                    name = if (shortName != null) {
                        participant.name?.copy(text = shortName)
                    } else {
                        participant.name
                    }
                )
            }
        }

        val eventId = event.eventId

        // Odds boost is always requested off here; the row's flags decide which footer items
        // follow.
        val eventIndicatorsUiRow = topEventsSixPackIndicatorsRowUiMapper.eventIndicatorsUiRowMapper(
            showOddsBoost = false,
            eventId = eventId,
            isSuperOddsAvailable = event.model.isZeroRake,
            isStreamAvailable = event.model.isStreamAvailable,
            isExclusiveZeroRakeAvailable = event.model.hasExclusiveZeroRake
        )

        // The order is fixed: date and time first, then a divider only if streaming, super odds or
        // zero rake follows, then those items in that order. For example, streaming alone gives
        // date, Divider, Streaming.
        val indicators = buildList {
            this += topEventsSixPackIndicatorsRowUiMapper.dateTimeIndicatorMapper.map(
                startTime = event.model.startTime,
                hideDate = hideDate,
            )
            if (
                eventIndicatorsUiRow.showStreamIndicator
                || eventIndicatorsUiRow.showSuperOddsBadge
                || eventIndicatorsUiRow.showExclusiveZeroRakeIndicator
            ) {
                this += TopEventItem.Divider
            }
            if (eventIndicatorsUiRow.showStreamIndicator) {
                this += TopEventItem.Streaming
            }
            if (eventIndicatorsUiRow.showSuperOddsBadge) {
                this += TopEventItem.SuperOdds(
                    isOffersDesignEnabled = topEventsSixPackIndicatorsRowUiMapper.localConfiguration.isOffersDesignEnabled(),
                    outright = true
                )
            }
            if (eventIndicatorsUiRow.showExclusiveZeroRakeIndicator) {
                this += TopEventItem.ZeroRake
            }
        }

        // Home and away are the first two raw participants; missing entries give null ids for the
        // jersey lookup.
        val homeParticipantId = event.model.participants.getOrNull(0)?.participantId
        val awayParticipantId = event.model.participants.getOrNull(1)?.participantId
        val (homeJerseyUrl, awayJerseyUrl) = AssetsRepo.getJerseyImageUrls(
            assetsModel = model,
            homeTeamId = homeParticipantId,
            awayTeamId = awayParticipantId,
            leagueId = leagueId
        )

        // Read from the participants after the icon update, so any substituted icon is what
        // logoUrl sees.
        val homeParticipantLogo = participants.getOrNull(0)?.icon?.logoUrl()
        val awayParticipantLogo = participants.getOrNull(1)?.icon?.logoUrl()

        val statisticsUiModel = StatsUrlBuilder.buildStatsUiModel(
            event = event.model,
            serviceUrlHelper = serviceUrlHelper,
            serializerHelper = serializerHelper,
            localConfiguration = localConfiguration,
            homeTeamLogo = homeParticipantLogo,
            awayTeamLogo = awayParticipantLogo,
            homeTeamJersey = homeJerseyUrl,
            awayTeamJersey = awayJerseyUrl,
        )

        // One header title per entry in the header model's titles, fetched by index through
        // getHeaderTitle.
        val headerTemplate = viewModel.headerModel.titles.mapIndexed { index, _ ->
            viewModel.getHeaderTitle(index)
        }

        val selectionRows = sixPackSelectionUiDataMapper.mapSelectionRows(
            event,
            selectedSelectionIds
        )

        // The badge check is made for this event's card as a non-outright event; the boost item is
        // null when it is off.
        val bbBoost = if (betBuilderBoosterHelper.isBadgeEnabled(EventSelection.EventCards(isOutright = false, eventId = eventId))) {
            TopEventItem.BBBoostItem(
                sportId = sportId,
                eventId = eventId,
                onBBBoostClick = onBBBoostClick
            )
        } else {
            null
        }

        val startDate = if (!hideDate) {
            dateFormatHelper.formatFullDate(event.model.startTime, false)
        } else {
            null
        }

        // The built indicators go out as footerItems, while the indicators field gets an empty
        // list; highlightRow follows the live flag.
        return TopEventUiModel.SixPackEventUi(
            participants = participants,
            indicators = emptyList(),
            showStatistics = showStatistics,
            statisticsUrl = statisticsUiModel,
            league = league,
            eventId = eventId,
            sportId = sportId,
            leagueId = leagueId,
            leagueName = event.leagueName,
            eventName = event.eventName,
            eventGroupType = event.type,
            pageTabId = position,
            selectionAnalyticsData = event.selectionAnalyticsData,
            highlightRow = isEventLive,
            headerTemplate = headerTemplate,
            sixpackSelections = selectionRows,
            footerItems = indicators,
            bbBoostItem = bbBoost,
            eventStartDate = startDate,
        )
    }
}
