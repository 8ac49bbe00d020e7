/*
 * Holds one special bet as Gson reads it from the JSON keys given in the SerializedName
 * annotations. Every field is private, nullable and defaults to null, so absent keys leave null.
 * Callers read through getters that turn null strings into empty strings and a null participant
 * list into an empty list, while the card image and market stay nullable.
 */
package gr.valdelor.sportsbook.models.hottab

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.HotTabImageDto
import gr.valdelor.sportsbook.models.PromotionMarketDto

data class SpecialBetDto(
    @SerializedName("title")
    private val title: String? = null,

    @SerializedName("eventId")
    private val eventId: String? = null,

    @SerializedName("cardImage")
    private val cardImage: HotTabImageDto? = null,

    @SerializedName("market")
    private val market: MarketSpecialBetDto? = null,

    @SerializedName("promoMarkets")
    private val promoMarkets: List<PromotionMarketDto>? = null,

    @SerializedName("participants")
    private val participants: List<ParticipantSpecialDto>? = null,

    @SerializedName("leagueId")
    private val leagueId: String? = null

) {

    fun getCardImage(): HotTabImageDto? = cardImage
    fun getMarket(): MarketSpecialBetDto? = market
    fun getTitle(): String = title ?: ""
    fun getEventId(): String = eventId ?: ""
    fun getParticipants(): List<ParticipantSpecialDto> = participants ?: emptyList()
    fun getLeagueId(): String = leagueId ?: ""
    /**
     * Only the first promotion market is exposed. It is null when the list is missing or empty.
     */
    val promoMarket: PromotionMarketDto? get() = promoMarkets?.firstOrNull()
}
