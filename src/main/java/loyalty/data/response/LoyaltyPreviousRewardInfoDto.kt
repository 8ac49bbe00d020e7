/*
 * Wraps the list of previously earned RewardDto that Gson parses from the "rewards" key; the
 * getter turns null into an empty list, while equality and hashing use the raw field.
 */
package loyalty.data.response

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.reward.RewardDto

class LoyaltyPreviousRewardInfoDto {

    @SerializedName("rewards")
    private val _rewards: List<RewardDto>? = emptyList()

    val rewards: List<RewardDto>
        get() = _rewards ?: emptyList()

    override fun toString(): String =
        "LoyaltyPreviousRewardInfoDto(_rewards=" + _rewards + ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyPreviousRewardInfoDto) return false
        return _rewards == other._rewards
    }

    override fun hashCode(): Int = _rewards?.hashCode() ?: 0
}
