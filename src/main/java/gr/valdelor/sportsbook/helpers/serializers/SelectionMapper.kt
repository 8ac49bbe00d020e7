package gr.valdelor.sportsbook.helpers.serializers

import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.PromotionMarketDetailsDto
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.models.danae.Market

// Keeps only the selections of the market, in the order of the market's selection id list
private fun getSortedMarketSelections(
    selectionsMap: Map<Long, DanaeSelectionDto>,
    market: Market
): List<DanaeSelectionDto> {
    // Selections absent from the map are dropped; ids in the list with no map entry produce
    // nothing. Sorting uses indexOf, so cost grows with list size squared.
    return selectionsMap.values.filter { market.selectionIdList.contains(it.id) }
        .sortedWith { x, y ->
            compareValues(
                market.selectionIdList.indexOf(x.id),
                market.selectionIdList.indexOf(y.id)
            )
        }
}

/**
 * Both id and originalId carry the numeric id as text. A null handicap leaves a trailing space in
 * the label, e.g. "Over 2.5 " rather than "Over 2.5".
 */
fun DanaeSelectionDto.toSelectionDto(
    market: Market,
    balancedLineSelectionIds: Set<Long>,
): SelectionDto {
    // isDlb is true only when this selection's id appears in balancedLineSelectionIds.
    return SelectionDto(
        id = this.id.toString(),
        name = this.name,
        price = this.price,
        originalId = this.id.toString(),
        label = this.fullName + " " + (this.handicap?.toString() ?: ""),
        originalPrice = this.originalPrice,
        shortName = this.shortName,
        suspended = this.isSuspended,
        handicap = this.handicap,
        isRenderingLayout = this.renderingLayout,
        columnIndex = this.columnIndex,
        matchComboExcluded = this.matchComboExcluded,
        promotionMarketsDetails = listOf(
            PromotionMarketDetailsDto(
                market.name,
                this.name
            )
        ),
        playerId = this.playerId,
        percentageOffer = this.percentageOffer,
        isDlb = this.id in balancedLineSelectionIds
    )
}

/**
 * Returns an ArrayList because SelectionDto lists are passed on as that concrete type.
 */
private fun toSelectionDtos(
    market: Market,
    selections: Map<Long, DanaeSelectionDto>,
    balancedLineSelectionIds: Set<Long>,
): ArrayList<SelectionDto> {
    val sortedMarketSelections = getSortedMarketSelections(selections, market)
    return ArrayList(sortedMarketSelections.map { dto ->
        dto.toSelectionDto(
            market,
            balancedLineSelectionIds,
        )
    })
}

/**
 * Null notes give an empty string; notes are joined by "." with no space, e.g. ["a","b"] becomes
 * "a.b".
 */
internal fun joinNotes(notes: List<String>?): String {
    return notes?.joinToString(".") ?: ""
}

/**
 * The notes parameter is stored unchanged in notes, while bettingNotes is built from the market's
 * own notes.
 */
fun Market.toMarketDto(
    notes: List<String>? = null,
    selections: Map<Long, DanaeSelectionDto>,
    isSpecialsMultiButton: Boolean = false,
    balancedLineSelectionIds: Set<Long> = emptySet(),
    playersInteractiveHeadersCount: Int = 0,
): MarketDto {
    // typeId fills both originalMarketType and typeIdForBqMarket; playersInteractiveHeadersCount
    // becomes selectionsLayout.
    return MarketDto(
        id = this.id.toString(),
        name = this.name,
        type = this.type,
        originalMarketType = this.typeId,
        typeIdForBqMarket = this.typeId,
        isSuspended = this.isSuspended,
        bettingNotes = joinNotes(this.notes),
        closeTime = this.marketCloseTimeMillis,
        selections = toSelectionDtos(this, selections, balancedLineSelectionIds),
        matchComboExcluded = this.matchComboExclude,
        _hasExclusiveZeroRake = this.hasExclusiveZeroRake,
        sixPackIncluded = this.sixPackIncluded,
        ranking = this.ranking,
        headline = this.headline,
        hotOrNot = this.hotOrNot,
        playerId = this.playerId,
        teamId = this.teamId,
        aggressive = this.safeOrAggressive,
        individualPlayerMarket = this.isH2H,
        isCustomAnalysisEnabled = this.isCombo,
        secondaryPlayerId = this.playerIdB,
        secondaryTeamId = this.teamIdB,
        isSpecialsMultiButton = isSpecialsMultiButton,
        selectionsLayout = playersInteractiveHeadersCount,
        notes = notes,
    )
}
