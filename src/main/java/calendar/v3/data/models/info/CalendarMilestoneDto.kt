/*
 * Holds one milestone parsed from JSON: an id, an offer goal and its rewards. Each field is read
 * through a getter that replaces null with an empty value.
 */
package calendar.v3.data.models.info

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.reward.CommonRewardDto

data class CalendarMilestoneDto(
    @SerializedName("id")
    private val _id: String? = null,

    @SerializedName("offerGoal")
    private val _offerGoal: Int? = null,

    @SerializedName("rewards")
    private val _rewards: List<CommonRewardDto>? = null,
) {
    val safeId: String get() = _id.orEmpty()
    /**
     * An absent goal reads as 0.
     */
    val safeOfferGoal: Int get() = _offerGoal ?: 0
    val safeRewards: List<CommonRewardDto> get() = _rewards ?: emptyList()
}
