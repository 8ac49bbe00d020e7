/*
 * Pairs a title with a description parsed from JSON, giving an empty string for either one when it
 * is missing.
 */
package gr.valdelor.sportsbook.models.specialCompetition

import com.google.gson.annotations.SerializedName

data class SpecialCompetitionInformationDto(
    @SerializedName("description")
    private val _description: String?,
    @SerializedName("title")
    private val _title: String?
) {
    val description: String
        get() = _description ?: ""
    val title : String
        get() = _title ?: ""
}
