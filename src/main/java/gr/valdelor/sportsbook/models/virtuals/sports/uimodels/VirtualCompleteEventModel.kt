/*
 * Groups the single events of one virtual match day and answers queries about them. Lookups go by
 * event id or market type. Markets and ids are written back by position, one event per index.
 * Match-level properties are read from the first event and fall back to defaults when the list is
 * empty.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

import com.selrinix.sportsbook.network.model.VirtualMarketComboDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualEventDto
import gr.valdelor.sportsbook.viewModels.MarketViewModel

class VirtualCompleteEventModel(private val eventModelsList: List<VirtualSingleEventModel>){

    fun getAllMarketsFromSpecificSingleEvent(eventId: String): List<MarketViewModel> {
        // Only the first event with a matching id is used. An unknown id gives a fresh empty list,
        // not an error.
        val singleEvent = eventModelsList.firstOrNull { it.eventId == eventId }
        return if (singleEvent != null) singleEvent.marketViewModels else arrayListOf()
    }

    val allMarketsFromSingleEvents: List<List<MarketViewModel>> get() = eventModelsList.map { it.marketViewModels }

    /**
     * Each event contributes at most its first market of the given type. Events lacking that type
     * are skipped, so result positions need not line up with event positions. With three events
     * where only the middle one lacks the type, two markets come back.
     */
    fun getMarketsByTypeMatchDay(marketType: String): List<MarketViewModel> {
        val marketList: ArrayList<MarketViewModel> = ArrayList()
        eventModelsList.forEach { singleEvent ->
            val market = singleEvent.marketViewModels.firstOrNull { it.marketType == marketType }
            if (market != null) {
                marketList.add(market)
            }
        }

        return marketList
    }

    /**
     * allMarkets[i] replaces the markets of event i in place. With four events and two lists,
     * events 2 and 3 keep their current markets.
     */
    fun insertAllMarkets(allMarkets: List<List<MarketViewModel>>) {
        // iterate only over the indices present in both lists
        val sizeOfLoop = if(eventModelsList.size> allMarkets.size) allMarkets.indices else eventModelsList.indices
        for(i in sizeOfLoop){
            // This works only because marketViewModels is a mutable list shared with the event, so
            // clearing it here changes the event itself.
            eventModelsList[i].marketViewModels.clear()
            eventModelsList[i].marketViewModels.addAll(allMarkets[i])
        }
    }

    val eventIds: List<String> get() {
        val stringList: ArrayList<String> = ArrayList()
        eventModelsList.forEach { stringList.add(it.eventId) }

        return stringList
    }

    fun setEventIds(eventIdList: List<String>) {
        // iterate only over the indices present in both lists
        val sizeOfLoop = if(eventModelsList.size> eventIdList.size) eventIdList.indices else eventModelsList.indices
        for(i in sizeOfLoop){
            // Each id is written through to the event's underlying model, so the event itself
            // changes.
            eventModelsList[i].model.eventId = eventIdList[i]
        }
    }

    val marketSizes: List<Int> get() {
        val marketSizes: ArrayList<Int> = ArrayList()
        eventModelsList.forEach { marketSizes.add(it.marketViewModels.size) }

        return marketSizes
    }

    /**
     * With no events this returns -1 as the time to start.
     */
    val timeToStart: Long get() = eventModelsList.getOrNull(0)?.timeToStart ?: -1L

    val isLive: Boolean get() = eventModelsList.getOrNull(0)?.isLive ?: false

    val firstParticipant get() = eventModelsList.getOrNull(0)?.firstParticipant ?: ""

    val secParticipant get() = eventModelsList.getOrNull(0)?.secParticipant ?: ""

    /**
     * When the list is empty, a new placeholder built from a default VirtualEventDto is created on
     * every read.
     */
    val singleEvent get() = if(eventModelsList.isNotEmpty()) eventModelsList[0] else VirtualSingleEventModel(VirtualEventDto())

    val marketCombo: VirtualMarketComboDto? get() = eventModelsList.getOrNull(0)?.marketCombo

    val wilGoLive: Boolean get() = eventModelsList.getOrNull(0)?.wilGoLive ?: false
}
