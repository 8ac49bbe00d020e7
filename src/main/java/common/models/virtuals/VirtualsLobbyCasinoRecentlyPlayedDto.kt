/*
 * Wraps the recently played games from the JSON items key, giving an empty list when it is null.
 */
package common.models.virtuals

import com.google.gson.annotations.SerializedName

data class VirtualsLobbyCasinoRecentlyPlayedDto(
    @SerializedName("items") private val items: List<VirtualsLobbyCasinoItemsDto>? = emptyList(),
) {
    val recentlyPlayedList: List<VirtualsLobbyCasinoItemsDto>
        get() = items ?: emptyList()
}
