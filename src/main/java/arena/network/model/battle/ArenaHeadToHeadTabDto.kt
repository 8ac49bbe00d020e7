/*
 * Gson-mapped tab holding an optional title, a list of head-to-head market groups and a list of
 * market tables. Each is null when absent.
 */
package arena.network.model.battle

import com.google.gson.annotations.SerializedName

data class ArenaHeadToHeadTabDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("h2hMarketGroups") val h2hMarketGroups: List<ArenaMarketGroupDto>? = null,
    @SerializedName("tables") val tables: List<ArenaMarketTableDto>? = null
)
