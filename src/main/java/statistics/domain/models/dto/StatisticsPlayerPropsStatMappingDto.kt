/*
 * Maps one player prop stat to its season and live stat ids, an icon, a title and a season title;
 * getStat picks the id for the requested mode.
 */
package statistics.domain.models.dto

import com.google.gson.annotations.SerializedName

data class StatisticsPlayerPropsStatMappingDto(
    @SerializedName("seasonStatId")
    val seasonStatId: Int? = null,

    @SerializedName("liveStatId")
    val liveStatId: Int? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("seasonTitle")
    val seasonTitle: String? = null,
) {
    // A live stat id of 0 is treated as absent.
    fun getStat(live: Boolean): Int? {
        return if (live) {
            liveStatId.takeIf { it != 0 }
        } else {
            // Season mode returns seasonStatId unchanged, so a 0 here passes through, unlike a
            // live id of 0.
            seasonStatId
        }
    }
}
