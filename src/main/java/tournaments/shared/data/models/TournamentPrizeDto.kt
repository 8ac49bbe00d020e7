/*
 * Pairs a prize position, kept as a string, with the rewards given for it; the getters return an
 * empty string or list when JSON omits them, while equals and hashCode compare the raw nullable
 * values.
 */
package tournaments.shared.data.models

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.reward.CommonRewardDto

/**
 * position is a String here but an Int in TournamentRankDto, so matching a prize to a rank needs a
 * conversion.
 */
public class TournamentPrizeDto(
    @SerializedName("position")
    internal val position: String? = null,

    @SerializedName("rewards")
    internal val rewards: List<CommonRewardDto>? = null
) {
    public fun getPosition(): String {
        return position.orEmpty()
    }

    public fun getRewards(): List<CommonRewardDto> {
        return rewards.orEmpty()
    }

    override fun toString(): String {
        return "TournamentPrizeDto(" +
                "_position=$position, " +
                "_rewards=$rewards" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TournamentPrizeDto) return false
        if (position != other.position) return false
        if (rewards != other.rewards) return false
        return true
    }

    override fun hashCode(): Int {
        var result = position?.hashCode() ?: 0
        result = 31 * result + (rewards?.hashCode() ?: 0)
        return result
    }
}
