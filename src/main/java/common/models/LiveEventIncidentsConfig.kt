/*
 * Holds sport and league identifier lists. Both stay nullable, so callers must handle null despite
 * the empty defaults.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class LiveEventIncidentsConfig(
    @SerializedName("enabledSports")
    val enabledSports: List<String>? = emptyList(),
    @SerializedName("tenMinAggregatedLeagues")
    val tenMinAggregatedLeagues: List<String>? = emptyList()
)
