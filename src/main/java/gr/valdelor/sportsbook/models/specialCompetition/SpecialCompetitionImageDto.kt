/*
 * Holds an image's type, id and info strings from JSON; each getter returns an empty string when
 * its key was absent or null.
 */
package gr.valdelor.sportsbook.models.specialCompetition

import com.google.gson.annotations.SerializedName

data class SpecialCompetitionImageDto(
    @SerializedName("type")
    private val _type: String?,
    @SerializedName("id")
    private val _id: String?,
    @SerializedName("info")
    private val _info: String?
) {
    val type: String
        get() = _type ?: ""
    val id: String
        get() = _id ?: ""
    val info: String
        get() = _info ?: ""
}
