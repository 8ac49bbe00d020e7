/*
 * Holds one leaderboard row as an immutable value for a diffable recycler list; every field
 * defaults to zero, false or empty.
 */
package gr.valdelor.sportsbook.seri.domain.leaderboard

import com.google.errorprone.annotations.Immutable
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.seri.data.leaderboard.LeaderboardDataDto

@Immutable
data class LeaderboardData(
    val currentStreak: Int = 0,
    val hasRewards: Boolean = false,
    val losses: Int = 0,
    val maxStreak: Int = 0,
    val position: Int = 0,
    val totalWins: Int = 0,
    val user: String = "",
    val uniqueKey: String = ""
) : RecyclerItemDiff {

    /**
     * Replaces each null DTO field with the primary default; uniqueKey joins customerId and
     * positionValue with no separator, so 42 and 7 give "427", and a null customerId gives an
     * empty key.
     */
    constructor(dto: LeaderboardDataDto, positionValue: Int) : this(
        currentStreak = dto.currentStreak ?: 0,
        hasRewards = dto.hasRewards ?: false,
        losses = dto.losses ?: 0,
        maxStreak = dto.maxStreak ?: 0,
        position = dto.position ?: 0,
        totalWins = dto.totalWins ?: 0,
        user = dto.user ?: "",
        uniqueKey = dto.customerId?.let { "$it$positionValue" } ?: ""
    )

    override fun equalsItem(obj: RecyclerItemDiff): Boolean = true

    override fun equalsContent(obj: RecyclerItemDiff): Boolean = true
}
