/*
 * Converts pre-event player-market ui-models back into the model types used by the market and
 * roster code. A market is rebuilt with its selections, insight sections and labels copied field
 * by field, and supportsBuilder is always written as false. Players and layout columns turn string
 * names into enum values through runCatching around valueOf, so unknown names become null instead
 * of throwing. A layout column always gets a null footer and a null clock timer.
 */
package gr.valdelor.sportsbook.preevent.presentation

import com.selrinix.sportsbook.network.model.AiInsightsDto
import com.selrinix.sportsbook.network.model.InsightDto
import com.selrinix.sportsbook.preevent.presentation.model.PlayerMarketRuleColumnUiModel
import com.selrinix.sportsbook.preevent.presentation.model.PlayerRawMarketUiModel
import com.selrinix.sportsbook.preevent.presentation.model.PlayerRosterTeamUiModel
import com.selrinix.sportsbook.preevent.presentation.model.PlayerUiModel
import gr.valdelor.sportsbook.models.LabelsDto
import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.models.danae.MarketLayoutColumn
import gr.valdelor.sportsbook.models.danae.Player
import gr.valdelor.sportsbook.models.danae.PlayerExtraProps
import gr.valdelor.sportsbook.models.danae.RosterTeam
import gr.valdelor.sportsbook.models.danae.WidgetType

// ── DTO Mappers ─────────────────────────────────────────────────────────────────

fun PlayerRawMarketUiModel.toMarketDto(): MarketDto = MarketDto(
    id = id,
    name = name,
    type = type,
    typeId = typeId,
    note = note,
    supportsBuilder = false,
    handicap = handicap,
    cutoffTime = cutoffTime,
    renderingLayout = renderingLayout,
    selections = selections.map { s ->
        SelectionDto(
            id = s.selectionId,
            name = s.name,
            price = s.numericPrice,
            fullName = s.fullName,
            originalPrice = s.originalNumericPrice,
            isSuspended = s.isSuspended,
            handicap = s.handicap,
            renderingLayout = s.renderingLayout,
            orderNumber = s.orderNumber,
            type = s.typeId,
            playerId = s.playerId,
            teamId = s.teamId
        )
    },
    insights = AiInsightsDto(
        sections = insights.map {
            // Each insight section becomes one InsightDto, and the list is wrapped in a single
            // AiInsightsDto even when it is empty.
            InsightDto(
                text = it.text,
                teamIds = it.teamIds,
                participantIds = it.participantIds,
            )
        }
    ),
    labels = labels.map {
        // Each label keeps its type, params and default label unchanged.
        LabelsDto(
            labelType = it.labelType,
            params = it.params,
            defaultLabel = it.defaultLabel
        )
    },
    isMatchComboExcluded = isMatchComboExcluded,
    playerId = playerId,
    teamId = teamId,
)

/**
 * valueOf throws on unknown names, and runCatching turns that into null; if several keys are
 * unknown they all map to that null key, and mapKeys keeps only the last value.
 */
fun PlayerUiModel.toPlayer(): Player = Player(
    id = id,
    name = name,
    shortName = shortName,
    nickname = nickname,
    shirtNumber = shirtNumber,
    isCaptain = isCaptain,
    // An empty map is sent as null; unknown keys map to a null key.
    extraProps = extraProps.takeIf { it.isNotEmpty() }
        ?.mapKeys { runCatching { PlayerExtraProps.valueOf(it.key) }.getOrNull() },
    position = position,
    positionDisplayName = positionDisplayName
)

/**
 * A missing team id becomes 0 and a missing name becomes an empty string; players keep their map
 * keys and only the values are converted.
 */
fun PlayerRosterTeamUiModel.toRosterTeam(): RosterTeam = RosterTeam(
    id = teamId ?: 0,
    name = name.orEmpty(),
    players = players.mapValues { (_, v) -> v.toPlayer() },
)

/** Unknown widget type names map to a null widget type. */
fun PlayerMarketRuleColumnUiModel.toMarketLayoutColumn() = MarketLayoutColumn(
    typeId = typeId,
    name = name,
    selectionTypeIdPrefixMap = selectionTypeIdPrefixMap,
    footer = null,
    clockTimer = null,
    widgetType = widgetType?.let { runCatching { WidgetType.valueOf(it) }.getOrNull() }
)
