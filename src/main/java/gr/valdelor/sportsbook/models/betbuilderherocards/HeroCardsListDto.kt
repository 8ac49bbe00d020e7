/*
 * Wraps the "cards" array; betBuilderHeroCards returns an empty list when the array is absent.
 */
package gr.valdelor.sportsbook.models.betbuilderherocards

import com.google.gson.annotations.SerializedName

data class HeroCardsListDto(
    @SerializedName("cards") private val cards: List<HeroCardDto>? = null
) {
    val betBuilderHeroCards: List<HeroCardDto> get() = cards.orEmpty()
}
