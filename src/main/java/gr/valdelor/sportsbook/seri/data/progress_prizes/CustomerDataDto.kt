/*
 * Customer-specific data holding leaderboard position info and a list of prize sections. When
 * their keys are absent they default to an empty object and an empty list.
 */
package gr.valdelor.sportsbook.seri.data.progress_prizes

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.seri.data.leaderboard.LeaderboardDataDto

data class CustomerDataDto(
    @SerializedName("positionInfo")
    val positionInfo: LeaderboardDataDto? = LeaderboardDataDto(),
    @SerializedName("prizes")
    val prizeSectionDtos: List<PrizeSectionDto>? = emptyList()
)
