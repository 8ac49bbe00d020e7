/*
 * Gson model of one search result read from short JSON keys; every field is nullable, so callers
 * must handle absent values.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class SearchResultDto(
    @SerializedName("l")
    val label: String? = null,
    @SerializedName("lv")
    val level: String? = null,
    @SerializedName("d")
    val date: String? = null,
    @SerializedName("f")
    val filters: FiltersDto? = null,
    @SerializedName("hr")
    val highlightRange: List<Int>? = null,
)
