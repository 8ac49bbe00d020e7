/*
 * Converts a free-spins-consumed push bonus into a model that holds the envelope identifiers, the
 * bonus amount, its display text and a journey status.
 */
package common.models.bonus.model

import common.enums.pushbonus.PushBonusJourneyStatus
import common.models.bonus.dto.FreeSpinsConsumedDto
import common.models.bonus.dto.PushBonusDto

data class FreeSpinsConsumedModel(
    val customerId: Int = -1,
    val operator: Int = -1,
    val correlationId: String = "",
    val timestamp: Long = 0,

    val bonusAmount: Float = 0f,
    val bonusAmountFormatted: String = "",
    val journeyStatus: PushBonusJourneyStatus = PushBonusJourneyStatus.NONE,
) {

    /**
     * Null envelope values become -1, an empty string or 0. The bonus fields are copied as given,
     * and the journey status is resolved by fromJourneyStatusOrNone.
     */
    constructor(pushBonusDto: PushBonusDto, freeSpinsConsumedDto: FreeSpinsConsumedDto) :
        this(
            customerId = pushBonusDto.customerId ?: -1,
            operator = pushBonusDto.operator ?: -1,
            correlationId = pushBonusDto.correlationId ?: "",
            timestamp = pushBonusDto.timestamp ?: 0,

            bonusAmount = freeSpinsConsumedDto.bonusAmount,
            bonusAmountFormatted = freeSpinsConsumedDto.bonusAmountFormatted,
            journeyStatus = PushBonusJourneyStatus.fromJourneyStatusOrNone(freeSpinsConsumedDto.journeyStatus),
        )
}
