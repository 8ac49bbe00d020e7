package arena.network.model.statistics

import com.google.gson.annotations.SerializedName

/**
 * One entry of a statistics response's errors list, with type, code and message as nullable
 * strings.
 */
data class ArenaStatisticsErrorDto(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("message")
    val message: String? = null
)
