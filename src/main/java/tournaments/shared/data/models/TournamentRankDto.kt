/*
 * One leaderboard row of position, points, username and rewards, used both in a leaderboard's
 * ranking list and as a player's own rank. Each getter maps null to 0, 0.0, an empty string or an
 * empty list, so an absent position reads as 0.
 */
package tournaments.shared.data.models

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.reward.CommonRewardDto

public class TournamentRankDto(
    @SerializedName("position")
    internal val position: Int? = null,

    @SerializedName("points")
    internal val points: Double? = null,

    @SerializedName("username")
    internal val username: String? = null,

    @SerializedName("rewards")
    internal val rewards: List<CommonRewardDto>? = null
) {
    public fun getPoints(): Double {
        return points ?: 0.0
    }

    public fun getPosition(): Int {
        return position ?: 0
    }

    public fun getRewards(): List<CommonRewardDto> {
        return rewards.orEmpty()
    }

    public fun getUsername(): String {
        return username.orEmpty()
    }

    /**
     * The rewards property is printed under the label _currentReward, so search logs for that
     * name, not for rewards.
     */
    override fun toString(): String {
        return "TournamentRankDto(" +
                "_position=$position, " +
                "_points=$points, " +
                "_username=$username, " +
                "_currentReward=$rewards" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TournamentRankDto) return false
        if (position != other.position) return false
        if (points != other.points) return false
        if (username != other.username) return false
        if (rewards != other.rewards) return false
        return true
    }

    /**
     * Position is folded in first and rewards last; a row with only position 3 set hashes to 3 *
     * 31 * 31 * 31 = 89373.
     */
    override fun hashCode(): Int {
        var result = position?.hashCode() ?: 0
        result = 31 * result + (points?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        result = 31 * result + (rewards?.hashCode() ?: 0)
        return result
    }
}
