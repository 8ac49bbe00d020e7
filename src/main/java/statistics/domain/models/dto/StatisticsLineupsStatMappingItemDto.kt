/*
 * Maps one lineup stat to its season and live stat ids plus an icon; getStat picks the id for the
 * requested mode.
 */
package statistics.domain.models.dto

import com.google.gson.annotations.SerializedName

data class StatisticsLineupsStatMappingItemDto(
    @SerializedName("seasonStatId")
    val seasonStatId: Int? = null,

    @SerializedName("liveStatId")
    val liveStatId: Int? = null,

    @SerializedName("icon")
    val icon: String? = null
) {

    // A live stat id of 0 is treated as absent.
    fun getStat(live: Boolean): Int? {
        return if (live) {
            // For example, a liveStatId of 0 yields null and 5 yields 5.
            liveStatId.takeIf { it != 0 }
        } else {
            seasonStatId
        }
    }
}
