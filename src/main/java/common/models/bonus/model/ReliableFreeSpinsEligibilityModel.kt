/*
 * Turns a bonus push envelope plus its eligibility payload into one immutable model. The header
 * fields come from the envelope and the RfsEligibility comes from the payload. Fields the payload
 * lacks are filled with fixed placeholders: two zeros, an empty string, an empty list and NONE
 * winnings.
 */
package common.models.bonus.model

import casino.viewModels.reliablefreespins.RfsEligibility
import casino.viewModels.reliablefreespins.RfsEligibilityStatus
import casino.viewModels.reliablefreespins.RfsWinningsType

import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.ui.rewards.models.RewardType

import common.models.bonus.dto.PushBonusDto
import common.models.bonus.dto.RfsEligibilityPushDto

data class ReliableFreeSpinsEligibilityModel(
    val customerId: Int = -1,
    val operator: Int = -1,
    val correlationId: String = "",
    val timestamp: Long = 0L,
    val eligibility: RfsEligibility,
    val rewardDesc: String
) {
    /**
     * Null header fields become sentinels, so a push without an operator yields operator -1 and
     * one without a timestamp yields 0L.
     */
    constructor(pushBonusDto: PushBonusDto, dto: RfsEligibilityPushDto) : this(
        customerId = pushBonusDto.customerId ?: -1,
        operator = pushBonusDto.operator ?: -1,
        correlationId = pushBonusDto.correlationId ?: "",
        timestamp = pushBonusDto.timestamp ?: 0L,
        eligibility = RfsEligibility(
            dto.eligibilityId,
            // Unknown status codes fall back to ACTIVE
            RfsEligibilityStatus.map[dto.status] ?: RfsEligibilityStatus.ACTIVE,
            dto.campaignId,
            0,
            0,
            "",
            dto.expirationDateFormatted,
            dto.reward.let {
                // The payload reward is rebuilt with its type resolved by
                // RewardType.findByIdOrDefault, and its classification is always NONE.
                Reward(
                    it.amount,
                    it.text,
                    it.count,
                    RewardType.findByIdOrDefault(it.type),
                    RewardClassification.NONE
                )
            },
            emptyList(),
            RfsWinningsType.NONE,
        ),
        rewardDesc = dto.rewardDesc
    )
}
