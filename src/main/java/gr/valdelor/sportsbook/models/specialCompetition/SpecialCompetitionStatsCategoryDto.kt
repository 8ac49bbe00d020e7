/*
 * Describes one statistics row: a title, its cell values as strings, and whether those values are
 * percentages. Each getter maps a missing JSON field to an empty or false default.
 */
package gr.valdelor.sportsbook.models.specialCompetition

import com.google.gson.annotations.SerializedName

data class SpecialCompetitionStatsCategoryDto(
    @SerializedName("title")
    private val _title: String?,
    @SerializedName("values")
    private val _values: List<String>?,
    @SerializedName("isPercentage")
    private val _isPercentage: Boolean?,
) {
    val title: String
        get() = _title ?: ""

    val values: List<String>
        get() = _values ?: emptyList()

    /**
     * When the JSON leaves out isPercentage, this reads as false.
     */
    val isPercentage: Boolean
        get() = _isPercentage ?: false
}
