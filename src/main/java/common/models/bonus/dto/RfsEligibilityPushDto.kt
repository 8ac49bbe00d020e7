/*
 * Gson model of a reward eligibility push holding identifiers, a formatted expiry date, a
 * description, a status and a reward. Every backing field is private and nullable because a JSON
 * null overrides the constructor default, so each public getter falls back to an empty string, 0
 * or a new RewardPushDto.
 */
package common.models.bonus.dto

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.reward.RewardPushDto

data class RfsEligibilityPushDto(
    @SerializedName("id")
    private val _eligibilityId: String? = "",
    @SerializedName("cid")
    private val _campaignId: String? = "",
    @SerializedName("fedt")
    private val _expirationDateFormatted: String? = "",
    @SerializedName("rwddesc")
    private val _rewardDesc: String? = "",
    @SerializedName("sts")
    private val _status: Int? = 0,
    @SerializedName("rwd")
    private val _reward: RewardPushDto? = RewardPushDto(),
) {
    val campaignId: String
        get() = _campaignId ?: ""

    val eligibilityId: String
        get() = _eligibilityId ?: ""

    val expirationDateFormatted: String
        get() = _expirationDateFormatted ?: ""

    /**
     * Reading twice while null yields two separate RewardPushDto instances.
     */
    val reward: RewardPushDto
        get() = _reward ?: RewardPushDto()

    val rewardDesc: String
        get() = _rewardDesc ?: ""

    /**
     * 0 is also the value seen when sts is null.
     */
    val status: Int
        get() = _status ?: 0
}
