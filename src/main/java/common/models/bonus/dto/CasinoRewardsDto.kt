/*
 * Gson model pairing a list of games with one reward, where getters turn a null backing field into
 * an empty value.
 */
package common.models.bonus.dto

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.GameDto
import common.models.rewards.data.reward.RewardDto

data class CasinoRewardsDto(
    @SerializedName("games")
    private val _games: List<GameDto>? = emptyList(),
    @SerializedName("rwd")
    private val _reward: RewardDto? = RewardDto(),
) {
    val games: List<GameDto>
        get() = _games.orEmpty()

    /**
     * A new RewardDto is built on every read while the field is null.
     */
    val reward: RewardDto
        get() = _reward ?: RewardDto()
}
