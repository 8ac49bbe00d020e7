/*
 * Defines the sealed base for live-feed payloads: default handlers and version hooks that
 * subclasses override, plus shared helpers that apply incoming markets and selections to mutable
 * maps keyed by id. Markets are built from NewEventMarket, stored by id, and ordered into the
 * event's marketIdList by sortByDisplayOrder. Selections are merged into their map and ordered
 * into a Market's selectionIdList by addSelections. Removal runs the other way, dropping a
 * market's selections together with the market. A null map or event turns the matching step into a
 * no-op.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import com.selrinix.sportsbook.network.model.LiveAvailabilitiesDto

import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.DanaeMessageHandlingTypeEnum
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Market

sealed class PayLoad{
    companion object {
        /**
         * A zero id together with a zero version is the one case invalidateVersion ignores.
         */
        const val DEFAULT_ID = 0L
        const val DEFAULT_VERSION = 0L
    }

    /**
     * Copies every field across; selectionIdList starts as the incoming selection ids in arrival
     * order, which addSelections can later replace with a display-ordered list.
     */
    private fun createMarket(marketToHandle: NewEventMarket): Market = Market(
        displayOrder = marketToHandle.displayOrder,
        id = marketToHandle.id,
        marketCloseTimeMillis = marketToHandle.marketCloseTimeMillis,
        name = marketToHandle.name,
        renderingLayout = marketToHandle.renderingLayout,
        selectionIdList = marketToHandle.selections.map { it.id }.toMutableList(),
        type = marketToHandle.type,
        typeId = marketToHandle.typeId,
        isSuspended = marketToHandle.isSuspended,
        extra = marketToHandle.extra,
        matchComboExclude = marketToHandle.matchComboExclude,
        handicap = marketToHandle.handicap,
        notes = marketToHandle.notes,
        playerId = marketToHandle.playerId,
        teamId = marketToHandle.teamId,
        instanceRef = marketToHandle.instanceRef,
        hasExclusiveZeroRake = marketToHandle.hasExclusiveZeroRake,
        ranking = marketToHandle.ranking,
        headline = marketToHandle.headline,
        hotOrNot = marketToHandle.hotOrNot,
        safeOrAggressive = marketToHandle.safeOrAggressive,
        playerIdB = marketToHandle.playerIdB,
        teamIdB = marketToHandle.teamIdB,
        isH2H = marketToHandle.isH2H,
        isCombo = marketToHandle.isCombo,
        isBalanced = marketToHandle.isBalanced
    )

    fun addMarket(
        existingMarkets: MutableMap<Long, Market>?,
        marketToHandle: NewEventMarket
    ) {
        val newMarket = createMarket(marketToHandle)

        // Replaces any market already stored under the same id; a null map discards the new
        // market.
        existingMarkets?.put(newMarket.id, newMarket)
    }

    fun addMarkets(
        existingMarkets: MutableMap<Long, Market>?,
        marketsList: List<NewEventMarket>
    ){
        val newMarkets = marketsList.map { createMarket(it) }

        // If the list holds two markets with the same id, associateBy keeps the later one.
        existingMarkets?.putAll(newMarkets.associateBy { it.id })
    }

    fun addSelections(
        existingSelections: MutableMap<Long, DanaeSelectionDto>?,
        selectionsList: List<NewEventSelection>?,
        market: Market? = null
    ) {
        val newSelections = selectionsList?.map { eventSelection ->
            DanaeSelectionDto(
                columnIndex = eventSelection.columnIndex,
                displayOrder = eventSelection.displayOrder,
                fullName = eventSelection.fullName,
                id = eventSelection.id,
                shortName = eventSelection.shortName,
                isSuspended = eventSelection.isSuspended,
                name = eventSelection.name,
                price = eventSelection.price,
                originalPrice = eventSelection.originalPrice,
                renderingLayout = eventSelection.renderingLayout,
                handicap = eventSelection.handicap,
                playerId = eventSelection.playerId,
                teamId = eventSelection.teamId,
                typeId = eventSelection.typeId,
            )
        }?.associateBy { it.id }

        // Incoming selections overwrite stored ones that share an id.
        existingSelections?.putAll(newSelections ?: mapOf())
        // keep the selections that belong to the market or came with this message, ordered by display order
        val sortedSelections = existingSelections?.filter { selection ->
            market?.selectionIdList?.contains(selection.key) == true
                    || selectionsList?.any { selection.key == it.id }== true
        }?.toList()
            ?.sortedBy { selection -> selection.second.displayOrder }?.map { it.first }?.toMutableList()

        // Example: the market lists id 5 (display order 3) and the message brings 9 (order 1) and
        // 7 (order 2), giving [9, 7, 5]. A null selection map gives the market an empty list; with
        // no market nothing is stored.
        market?.selectionIdList = sortedSelections ?: arrayListOf()
    }

    open fun handleAvailabilitiesMessage(message: DanaeMessage, liveAvailabilities: LiveAvailabilitiesDto) : LiveAvailabilitiesDto {
        return liveAvailabilities
    }

    open fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {}

    open fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {}

    open fun invalidateVersion(versionMap: MutableMap<Long, Long>, events: MutableMap<Long, DanaeLiveEvent>, id: Long, version: Long) {
        // The write is skipped only when both id and version are zero; otherwise the version is
        // recorded and copied onto the event if it is present.
        if (id != DEFAULT_ID || version != DEFAULT_VERSION ) {
            versionMap[id] = version
            events[id]?.version = version
        }
    }

    fun removeAllMarketsAndSelections(
        existingMarkets: MutableMap<Long, Market>?,
        existingSelections: MutableMap<Long, DanaeSelectionDto>?,
        event: DanaeLiveEvent?
    ) {
        // The loop walks a copy because the event's list is cleared first, so removals inside the
        // loop never touch the list being iterated.
        event?.marketIdList?.toList()?.let{
            event.marketIdList?.clear()
            for (it in it) {
                removeMarketAndSelections(existingMarkets,existingSelections, event,it)
            }
        }
    }

    fun removeMarketAndSelections(
        existingMarkets: MutableMap<Long, Market>?,
        existingSelections: MutableMap<Long, DanaeSelectionDto>?,
        event: DanaeLiveEvent?,
        marketId: Long?
    ){

        event?.marketIdList?.remove(marketId)
        // Selection ids are read before the market is removed, since they are unreachable
        // afterwards.
        val selectionToBeRemoved = existingMarkets?.get(marketId)?.selectionIdList
        existingMarkets?.remove(marketId)

        selectionToBeRemoved?.forEach { existingSelections?.remove(it) }
    }

    fun sortByDisplayOrder(
        existingMarkets: MutableMap<Long, Market>?,
        marketsList: List<NewEventMarket>,
        event: DanaeLiveEvent?
    ) {
        // keep the markets that belong to the event or came with this message, ordered by display order
        val sortedMarketIds = existingMarkets?.filter { market ->
            event?.marketIdList?.contains(market.key) == true
                    || marketsList.any { market.key == it.id }
        }?.toList()?.sortedBy { market -> market.second.displayOrder }?.map { it.first }?.toMutableList()

        // A null market map leaves the event with an empty list; sortedBy is stable, so equal
        // display orders keep their filtered order.
        event?.marketIdList = sortedMarketIds ?: arrayListOf()
    }

    /**
     * Defaults here are version 0, checkVersion true, no handling before the version check and
     * type UNKNOWN.
     */
    open val payloadVersion : Long
        get() = 0L

    open fun checkVersion() : Boolean {
        return true
    }

    open fun shouldBeHandledBeforeVersionCheck() : Boolean {
        return false
    }

    open val typeOfMessage: DanaeMessageHandlingTypeEnum
        get() = DanaeMessageHandlingTypeEnum.UNKNOWN
}
