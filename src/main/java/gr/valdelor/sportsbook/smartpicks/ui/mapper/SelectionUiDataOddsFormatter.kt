/*
 * Maps a SelectionDto to SelectionUiData, passing its fields through and turning odds into a
 * Double before formatting it into formattedPrice with the given formatter.
 */
package gr.valdelor.sportsbook.smartpicks.ui.mapper

import com.selrinix.utils.format.odds.OddsFormatter3

internal fun SelectionDto.getSelectionUiData(oddsFormatter: OddsFormatter3): SelectionUiData =
    SelectionUiData(
        selectionId = selectionId,
        homeTeam = homeTeam,
        awayTeam = awayTeam,
        competitionName = competitionName,
        participant = participant,
        formattedPrice = odds.toDouble().let(oddsFormatter::format),
        betTypeName = betTypeName,
    )
