/*
 * Models a Gson-parsed event detail response whose short-keyed fields stay private. Public getters
 * expose those fields, and most of them replace null with an empty list or map, or with a newly
 * built default object. The getters for t and e return null as stored. equals and hashCode are
 * written by hand over all seven constructor fields.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.EventIdOffersDto
import gr.valdelor.sportsbook.models.eventFilters.PlayerTabFiltersDto
import gr.valdelor.sportsbook.models.events.EventDto

data class EventIdDto(
    @SerializedName("t")
    private val t: List<MarketTabDto>? = null,
    @SerializedName("e")
    private val e: EventDto? = null,
    @SerializedName("ofr")
    private val ofr: EventIdOffersDto? = null,
    @SerializedName("betBuilderTabs")
    private val betBuilderTabs: List<MarketTabDto>? = null,
    @SerializedName("nonBetBuilderTabs")
    private val nonBetBuilderTabs: List<MarketTabDto>? = null,
    @SerializedName("marketTutorials")
    internal val marketTutorials: Map<Int, FilterTutorialDto>? = null,
    @SerializedName("playersTabFilters")
    internal val playersTabFilters: PlayerTabFiltersDto? = null
) {
    val marketTabs: List<MarketTabDto>? get() = t
    val event: EventDto? get() = e
    /**
     * A null ofr yields a new EventIdOffersDto on every read, so two reads are equal but not the
     * same object.
     */
    val eventIdOffers: EventIdOffersDto get() = ofr ?: EventIdOffersDto()
    fun getBetBuilderTabs(): List<MarketTabDto> = betBuilderTabs.orEmpty()
    fun getNonBetBuilderTabs(): List<MarketTabDto> = nonBetBuilderTabs.orEmpty()
    fun getMarketTutorials(): Map<Int, FilterTutorialDto> = marketTutorials.orEmpty()
    fun getPlayersTabFilters(): PlayerTabFiltersDto = playersTabFilters ?: PlayerTabFiltersDto()

    /**
     * Returns false for null or any other class first. It then compares each field with ==, so two
     * fields that are both null count as matching.
     */
    override fun equals(other: Any?): Boolean {
        if (EventIdDto::class.java != other?.javaClass) return false
        other as EventIdDto
        if (t != other.t) return false
        if (e != other.e) return false
        if (ofr != other.ofr) return false
        if (betBuilderTabs != other.betBuilderTabs) return false
        if (nonBetBuilderTabs != other.nonBetBuilderTabs) return false
        if (marketTutorials != other.marketTutorials) return false
        if (playersTabFilters != other.playersTabFilters) return false
        return true
    }

    /**
     * Uses the same seven fields as equals, in the same order, with null counted as 0. For
     * example, if only t is set and has hash 5, the result is 5 * 31^6.
     */
    override fun hashCode(): Int {
        var result = t?.hashCode() ?: 0
        result = 31 * result + (e?.hashCode() ?: 0)
        result = 31 * result + (ofr?.hashCode() ?: 0)
        result = 31 * result + (betBuilderTabs?.hashCode() ?: 0)
        result = 31 * result + (nonBetBuilderTabs?.hashCode() ?: 0)
        result = 31 * result + (marketTutorials?.hashCode() ?: 0)
        result = 31 * result + (playersTabFilters?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Sets only tabs, event and offers. The bet builder tabs, tutorials and player filters
         * stay null, so their getters return empty or default values.
         */
        fun createEventIdDto(
            marketTabs: List<MarketTabDto>? = null,
            event: EventDto? = null,
            eventIdOffersDto: EventIdOffersDto? = null
        ): EventIdDto =
            EventIdDto(
                t = marketTabs,
                e = event,
                ofr = eventIdOffersDto
            )
    }
}
