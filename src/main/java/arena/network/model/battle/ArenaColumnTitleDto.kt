package arena.network.model.battle

import com.google.gson.annotations.SerializedName

/**
 * Column title metadata.
 */
data class ArenaColumnTitleDto(
    @SerializedName("title")
    val title: String? = null,
)
