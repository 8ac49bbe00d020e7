/*
 * Wraps the special-bet cards from the hot-tab payload, giving an empty list when the cards key is
 * absent or null.
 */
package gr.valdelor.sportsbook.models.hottab

import com.google.gson.annotations.SerializedName

data class HotTabSpecialBetsDto(

    @SerializedName("cards")
    private val cards: List<SpecialBetDto>? = null
) {
    val specialBetsCards: List<SpecialBetDto>
        get() = cards ?: emptyList()
}
