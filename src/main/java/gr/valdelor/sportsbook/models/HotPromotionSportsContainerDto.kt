/*
 * Gson model of a titled promotion container holding sports, where null fields read as empty
 * defaults.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class HotPromotionSportsContainerDto(
    @SerializedName("t")
    private val _title: String? = null,
    @SerializedName("img")
    private val _imageName: String? = null,
    @SerializedName("s")
    private val _sports: List<HotPromotionSportDto>? = null
) {
    /**
     * An absent title reads as an empty string on each access.
     */
    val title: String
        get() = _title ?: ""
    /**
     * Computed once, on first access.
     */
    val sports: List<HotPromotionSportDto> by lazy { _sports ?: emptyList() }
}
