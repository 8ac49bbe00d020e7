/*
 * Represents a milestone by its id, the points it requires and its rewards. A null id or null
 * points read as 0 and a null reward list reads as empty, so a milestone with no data reports 0
 * points.
 */
package loyalty.data.response

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.reward.RewardDto

data class LoyaltyMilestoneDto(
    @SerializedName("id")
    private val _id: Int?,
    @SerializedName("points")
    private val _points: Int?,
    @SerializedName("rewards")
    private val _rewards: List<RewardDto>?
) {
    constructor() : this(0, 0, emptyList())

    val milestoneId: Int
        get() = _id ?: 0

    val points: Int
        get() = _points ?: 0

    val rewards: List<RewardDto>
        get() = _rewards ?: emptyList()
}
