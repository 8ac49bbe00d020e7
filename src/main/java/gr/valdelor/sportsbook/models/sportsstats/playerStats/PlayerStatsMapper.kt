/*
 * Converts parsed player stats data into the shared table-layout models. toTableLayoutDto maps a
 * layout and sends each of its rows through toMarketRow. toMarketRow wraps the row's selections
 * with toGroupSelections, which converts each selection with toSelectionDto. The functions are
 * plain mappings with no shared state and no required call order.
 */
package gr.valdelor.sportsbook.models.sportsstats.playerStats

import com.selrinix.sportsbook.network.model.MarketSelectionDto
import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.models.GroupSelection
import gr.valdelor.sportsbook.models.MarketRow
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.models.TableLayoutDto

/**
 * Always returns exactly one group: a default GroupSelection for an empty input, otherwise one
 * group that holds every converted selection in input order.
 */
fun List<MarketSelectionDto>.toGroupSelections(): List<GroupSelection> {
    if (this.isEmpty()) {
        return listOf(GroupSelection())
    }
    val mappedSelections = this.map { selection ->
        selection.toSelectionDto()
    }
    val group = GroupSelection(
        selections = mappedSelections
    )
    return listOf(group)
}

fun PlayerStatsMarketRow.toMarketRow(): MarketRow {
    return MarketRow(
        title = this.title,
        subtitle = this.subtitle,
        eventId = this.rowId,
        fixtureId = this.rowId,
        groupSelections = this.selections.toGroupSelections(),
        imageId = this.imageId,
        stats = this.stats,
        teamId = this.teamId,
        number = this.number,
        statUrl = this.statUrl,
        navigationUrl = this.playerPageUrl
    )
}

fun MarketSelectionDto.toSelectionDto(): SelectionDto {
    return SelectionDto(
        id = this.getId(),
        name = this.getName(),
        price = this.getPrice(),
        betRef = this.getBetRef(),
        shortName = this.getShortName(),
        isSuspended = this.getIsSuspended()
    )
}

const val TEAMS_PARTICIPANT_TYPE = 2
const val PLAYERS_PARTICIPANT_TYPE = 1

/**
 * Player stats layouts are always typed as a stats market for players and have no top-level
 * selection groups; countInactive is set to the inverse of isCollapsed.
 */
fun PlayerStatsTableLayout.toTableLayoutDto(): TableLayoutDto {
    return TableLayoutDto(
        type = TableLayoutType.STATS_MARKET.type,
        participantsType = PLAYERS_PARTICIPANT_TYPE,
        statsRowTitle = this.title,
        selectionGroups = emptyList(), countInactive = !this.isCollapsed,
        visibleRows = this.visibleRowCount,
        marketRows = this.getRows().map { row ->
            row.toMarketRow()
        },
        statsHeaders = this.statHeaders,
        displayStatsIcon = this.displayStatsIcon,
        subtitle = this.subtitle,
        marketNote = this.marketNote
    )
}
