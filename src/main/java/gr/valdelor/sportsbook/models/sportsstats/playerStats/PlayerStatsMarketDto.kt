/*
 * Gson model for a player stats market entry. Its getters replace missing or null fields with
 * fallbacks: -1 for numbers, an empty string for text and false for primary.
 */
package gr.valdelor.sportsbook.models.sportsstats.playerStats

import com.google.gson.annotations.SerializedName

data class PlayerStatsMarketDto(
    @SerializedName("id")
    private val id: Int?,
    @SerializedName("title")
    private val title: String?,
    @SerializedName("type")
    private val type: Int?,
    @SerializedName("url")
    private val url: String?,
    @SerializedName("primary")
    private val primary: Boolean?
) {
    /**
     * An id of -1 means the field was absent or null.
     */
    fun getId(): Int = id ?: -1

    fun getTitle(): String = title ?: ""

    fun getType(): Int = type ?: -1

    fun getUrl(): String = url ?: ""

    fun getPrimary(): Boolean = primary ?: false
}
