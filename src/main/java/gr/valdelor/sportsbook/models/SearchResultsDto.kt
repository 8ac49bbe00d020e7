/*
 * Gson model of a search response holding results, per-sport tab metadata and a version narrowed
 * to one of two search versions.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.search.SearchVersion
import gr.valdelor.sportsbook.search.SportTabModel

data class SearchResultsDto(
    @SerializedName("r")
    private val _results: List<SearchResultDto>? = null,

    @SerializedName("sm")
    private val _sportsMeta: List<SportTabModel>? = null,

    @SerializedName("v")
    private val _version: Int? = 0
) {
    /**
     * Both list getters return a fresh copy, or an empty list when the key is missing, so callers
     * cannot change the parsed data.
     */
    val results : List<SearchResultDto> get() = _results?.toList() ?: listOf()
    val sportsMeta : List<SportTabModel> get() = _sportsMeta?.toList() ?: listOf()
    val version : Int get() {
        // Only V2's number passes through; null, the default 0 or any other number falls back to
        // V1's number.
        return when (_version) {
            SearchVersion.V2.versionNumber -> {
                SearchVersion.V2.versionNumber
            }
            else -> {
                SearchVersion.V1.versionNumber
            }
        }
    }
}
