/*
 * Builds a casino reward model by combining the shared push-bonus fields with a casino rewards
 * payload. The secondary constructor converts both objects, and the primary constructor's defaults
 * give an empty instance.
 */
package common.models.bonus.model

import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.ui.rewards.models.RewardType
import common.models.bonus.dto.CasinoRewardsDto
import common.models.bonus.dto.PushBonusDto

/**
 * Missing envelope fields become -1, an empty string or 0, and the default reward has UNKNOWN type
 * and NONE classification.
 */
data class CasinoRewardsModel(
    val customerId: Int = -1,
    val operator: Int = -1,
    val correlationId: String = "",
    val timestamp: Long = 0,

    val game: CasinoGameViewModel? = null,
    val reward: Reward = Reward(type = RewardType.UNKNOWN, classification = RewardClassification.NONE),
    val multipleEligibleGames: Boolean = false,
) {

    /**
     * The game list sets two fields. With exactly one game, game is filled and the flag is false.
     * With two or more, game is null and the flag is true. An empty list leaves game null and the
     * flag false.
     */
    constructor(pushBonusDto: PushBonusDto, dto: CasinoRewardsDto) : this(
        customerId = pushBonusDto.customerId ?: -1,
        operator = pushBonusDto.operator ?: -1,
        correlationId = pushBonusDto.correlationId ?: "",
        timestamp = pushBonusDto.timestamp ?: 0,

        game = if (dto.games.size == 1) { dto.games.first().toCasinoGameViewModel() } else null,

        reward = Reward(
            amount = dto.reward.amount,
            text = dto.reward.text,
            count = dto.reward.count,
            type = RewardType.findByIdOrDefault(dto.reward.type),
            classification = RewardClassification.fromIdOrUndefined(dto.reward.classification)
        ),

        multipleEligibleGames = dto.games.size > 1,
    )
}
