/*
 * Holds one hero card parsed from JSON, with every field private and nullable; the public
 * accessors replace missing values with empty strings, zero or empty lists, so callers never
 * handle null.
 */
package gr.valdelor.sportsbook.models.betbuilderherocards

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.PromotionMarketDto

data class HeroCardDto(
    @SerializedName("i") private val eventId: String? = null,
    @SerializedName("tt") private val date: Long? = null,
    @SerializedName("lname") private val leagueName: String? = null,
    @SerializedName("li") private val leagueId: String? = null,
    @SerializedName("rd") private val regionName: String? = null,

    @SerializedName("promoMarkets") private val promoMarkets: List<PromotionMarketDto>? = null,
    @SerializedName("pt") private val participants: List<HeroCardParticipantDto>? = null,

    @SerializedName("reversed") private val reversed: Boolean? = false,
) {
    fun getEventId(): String = eventId.orEmpty()
    /**
     * A missing date reads as 0.
     */
    fun getDate(): Long = date ?: 0
    fun getLeagueName(): String = leagueName.orEmpty()
    fun getLeagueId(): String = leagueId.orEmpty()
    fun getRegionName(): String = regionName.orEmpty()
    fun getPromoMarkets(): List<PromotionMarketDto> = promoMarkets.orEmpty()
    val participantsList: List<HeroCardParticipantDto> get() = participants.orEmpty()
    /**
     * True only when the JSON gives true, while an absent value and false both yield false;
     * JvmName makes Java see getIsReversed().
     */
    @get:JvmName("getIsReversed")
    val isReversed: Boolean get() = reversed == true
}
