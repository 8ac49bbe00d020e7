/*
 * Maps one tab of league blocks from JSON with Gson, and each public getter turns a null backing
 * field into an empty value.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class LeagueBlockTabDto(
    @SerializedName("blocks")
    private val _blocksTabs: List<LeagueBlockDto>? = arrayListOf(),
    @SerializedName("title")
    private val _title: String? = "",
    @SerializedName("icon")
    private val _icon: String? = "",
    @SerializedName("id")
    private val _id: String? = ""

) {
    val icon
        get() = _icon ?: ""
    val id
        get() = _id ?: ""
    /**
     * A JSON null here becomes an empty list, so callers never get null.
     */
    val leagueBlocks
        get() = _blocksTabs ?: arrayListOf()
    val title
        get() = _title ?: ""
}
