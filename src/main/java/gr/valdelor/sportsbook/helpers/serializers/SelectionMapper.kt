/*
 * Converts a market and its selections from the network models into MarketDto and SelectionDto.
 * toMarketDto is the entry point: it copies the market's fields and builds the selection list with
 * toSelectionDtos. toSelectionDtos narrows the shared selections map to this market's ids, puts
 * them in the market's own order, and maps each one through toSelectionDto. Every selection gets
 * the market name in its details and a balanced flag from the given id set. The functions keep no
 * state between calls.
 */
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
    // Ids in selectionIdList that have no entry in the map are dropped, and map entries outside
    // the list are ignored. For example, a list [7, 3, 9] and a map holding 3, 9 and 5 gives [3,
    // 9]. The sort calls indexOf for each comparison, so its cost grows with the length of the
    // list.
    return selectionsMap.values.filter { market.selectionIdList.contains(it.id) }
        .sortedWith { x, y ->
            compareValues(
                market.selectionIdList.indexOf(x.id),
                market.selectionIdList.indexOf(y.id)
            )
        }
}

fun DanaeSelectionDto.toSelectionDto(
    market: Market,
    balancedLineSelectionIds: Set<Long>,
): SelectionDto {
    // For fd, a fullName "Over" with handicap 2.5 gives "Over 2.5". The space is appended even
    // when handicap is null.
    return SelectionDto(
        i = this.id.toString(),
        d = this.name,
        r = this.price,
        originalId = this.id.toString(),
        fd = this.fullName + " " + (this.handicap?.toString() ?: ""),
        or = this.originalPrice,
        sd = this.shortName,
        s = this.isSuspended,
        v = this.handicap,
        rd = this.renderingLayout,
        n = this.columnIndex,
        mce = this.matchComboExcluded,
        ds = listOf(
            PromotionMarketDetailsDto(
                market.name,
                this.name
            )
        ),
        pi = this.playerId,
        percentageOffer = this.percentageOffer,
        balanced = this.id in balancedLineSelectionIds
    )
}

private fun toSelectionDtos(
    market: Market,
    selections: Map<Long, DanaeSelectionDto>,
    balancedLineSelectionIds: Set<Long>,
): ArrayList<SelectionDto> {
    // A selection lands in this market only if its id is in the market's selectionIdList. The map
    // can therefore hold selections of many markets.
    val sortedMarketSelections = getSortedMarketSelections(selections, market)
    return ArrayList(sortedMarketSelections.map { dto ->
        dto.toSelectionDto(
            market,
            balancedLineSelectionIds,
        )
    })
}

/**
 * A null list and an empty list both give "". A list ["A", "B"] gives "A.B".
 */
internal fun joinNotes(notes: List<String>?): String {
    return notes?.joinToString(".") ?: ""
}

fun Market.toMarketDto(
    notes: List<String>? = null,
    selections: Map<Long, DanaeSelectionDto>,
    isSpecialsMultiButton: Boolean = false,
    balancedLineSelectionIds: Set<Long> = emptySet(),
    playersInteractiveHeadersCount: Int = 0,
): MarketDto {
    // n is built from the market's own notes, while the notes parameter is passed through
    // unchanged. typeId fills both tid and typeId, and selectionsLayout takes
    // playersInteractiveHeadersCount.
    return MarketDto(
        i = this.id.toString(),
        d = this.name,
        t = this.type,
        tid = this.typeId,
        typeId = this.typeId,
        s = this.isSuspended,
        n = joinNotes(this.notes),
        cl = this.marketCloseTimeMillis,
        sl = toSelectionDtos(this, selections, balancedLineSelectionIds),
        mce = this.matchComboExclude,
        _hasExclusiveZeroRake = this.hasExclusiveZeroRake,
        sixPackIncluded = this.sixPackIncluded,
        ranking = this.ranking,
        headline = this.headline,
        hotOrNot = this.hotOrNot,
        pi = this.playerId,
        ti = this.teamId,
        safeOrAggressive = this.safeOrAggressive,
        isH2H = this.isH2H,
        isCombo = this.isCombo,
        playerIdB = this.playerIdB,
        teamIdB = this.teamIdB,
        isSpecialsMultiButton = isSpecialsMultiButton,
        selectionsLayout = playersInteractiveHeadersCount,
        notes = notes,
    )
}
