/*
 * Holds one statistics table that Gson reads from JSON: a header, a list of column titles and a
 * list of category rows. Each getter replaces a missing JSON part with an empty default, so
 * callers never see null.
 */
package gr.valdelor.sportsbook.models.specialCompetition

import com.google.gson.annotations.SerializedName

data class SpecialCompetitionStatisticsDto(
    @SerializedName("header")
    private val _header: SpecialCompetitionHeaderDto?,
    @SerializedName("columnTitles")
    private val _columnTitles: List<String>?,
    @SerializedName("rows")
    private val _rows: List<SpecialCompetitionStatsCategoryDto>?
) {
    /**
     * A missing header is replaced by a new header built from five nulls on every read, so
     * repeated reads do not share one instance.
     */
    val header: SpecialCompetitionHeaderDto
        get() = _header ?: SpecialCompetitionHeaderDto(null, null, null, null, null)

    val columnTitles: List<String>
        get() = _columnTitles ?: emptyList()

    val rows: List<SpecialCompetitionStatsCategoryDto>
        get() = _rows ?: emptyList()
}
