/*
 * Sport in the hub with an id, a display name from key d and its top leagues; the getters turn
 * JSON nulls into empty values.
 */
package gr.valdelor.sportsbook.models.hub

import com.google.gson.annotations.SerializedName

data class HubSportDto(
    @SerializedName("i")
    private val _id: String? = "",
    @SerializedName("d")
    private val _name: String? = "",
    @SerializedName("t")
    private val _topLeagues: List<HubLeagueDto>? = emptyList()
) {

    val id
        get() = _id ?: ""

    val name
        get() = _name ?: ""

    val topLeagues
        get() = _topLeagues ?: emptyList()
}
