/*
 * Wraps a set of expanded market identifiers read from JSON.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class LiveExpandedMarketsConfigDto(
    @SerializedName("expandedMarkets") private val _expandedMarkets: HashSet<String>? = HashSet(),
) {
    /**
     * When the backing set is null, each read returns a new empty set, so additions to it are not
     * kept.
     */
    val expandedMarkets: HashSet<String>
        get() = _expandedMarkets ?: HashSet()
}
