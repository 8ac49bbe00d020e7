/*
 * Holds a special competition's config as parsed by Gson; each getter turns a missing or null JSON
 * value into false, an empty string or zero.
 */
package gr.valdelor.sportsbook.models.specialCompetition

import com.google.gson.annotations.SerializedName

data class SpecialCompetitionConfigDto(
    @SerializedName("type")
    private val _type: Int?,
    @SerializedName("a")
    private val _enabled: Boolean?,
    @SerializedName("name")
    private val _name: String?
){
    val enabled: Boolean
        get() = _enabled ?: false
    val name: String
        get() = _name ?: ""
    val type: Int
        get() = _type ?: 0
}
