/*
 * Converts a loyalty achievement push bonus into a model that holds the envelope identifiers,
 * earned points, formatted bonus text and achievement type.
 */
package common.models.bonus.model

import common.enums.pushbonus.LoyaltyAchievementType
import common.models.bonus.dto.LoyaltyAchievementDto
import common.models.bonus.dto.PushBonusDto

data class LoyaltyAchievementModel(
    val customerId: Int = -1,
    val operator: Int = -1,
    val correlationId: String = "",
    val timestamp: Long = 0,

    val points: Int = 0,
    val bonusAmountFormatted: String = "",
    val achievementType: LoyaltyAchievementType = LoyaltyAchievementType.NONE,
) {
    /**
     * The type is looked up in LoyaltyAchievementType.map. A key that has no entry gives NONE,
     * which is also the primary constructor's default.
     */
    constructor(pushBonusDto: PushBonusDto, dto: LoyaltyAchievementDto) :
        this(
            customerId = pushBonusDto.customerId ?: -1,
            operator = pushBonusDto.operator ?: -1,
            correlationId = pushBonusDto.correlationId ?: "",
            timestamp = pushBonusDto.timestamp ?: 0,

            points = dto.points,
            bonusAmountFormatted = dto.bonusAmountFormatted,
            achievementType = LoyaltyAchievementType.map[dto.type] ?: LoyaltyAchievementType.NONE,
        )
}
