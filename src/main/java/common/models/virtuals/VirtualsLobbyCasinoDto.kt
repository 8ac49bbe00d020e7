/*
 * Virtuals lobby footer and widget list; both default to empty but keep nullable types.
 */
package common.models.virtuals

import com.google.gson.annotations.SerializedName

data class VirtualsLobbyCasinoDto(
    @SerializedName("footer")
    val footer: String? = "",
    @SerializedName("widgets")
    val widgets: List<VirtualsLobbyCasinoWidgetDto>? = emptyList()
)
