/*
 * Gson model for a titled group of playables, where both the list and its entries may be null.
 */
package renbeTo.data.model

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.PlayableDto

data class PlayableGroupDto(
    @SerializedName("playables")
    val playables: List<PlayableDto?>? = null,
    @SerializedName("title")
    val title: String? = null
)
