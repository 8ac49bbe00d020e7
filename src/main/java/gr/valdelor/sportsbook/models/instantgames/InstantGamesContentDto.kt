/*
 * Content of the instant games screen: a banner title, the list of games and a footer. On read,
 * each null field is replaced by an empty list, an empty string or a default footer.
 */
package gr.valdelor.sportsbook.models.instantgames

import com.google.gson.annotations.SerializedName

data class InstantGamesContentDto(
    @SerializedName("gh")
    private val _bannerTitle: String? = "",
    @SerializedName("gl")
    private val _gamesList: List<InstantGameDto>? = emptyList(),
    @SerializedName("ft")
    private val _footer: VirtualsFooterDto? = VirtualsFooterDto()
) {

    val bannerTitle
        get() = _bannerTitle ?: ""

    val footer
        get() = _footer ?: VirtualsFooterDto()

    val gamesList
        get() = _gamesList ?: emptyList()
}
