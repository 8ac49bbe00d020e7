/*
 * Casino playable data; defaults are type NONE, playableId -1 and empty strings.
 */
package common.models.rewards.domain.reward

data class RewardDetailsCasinoPlayable(
    val type: CasinoPlayableType = CasinoPlayableType.NONE,
    val name: String = "",
    val playableId: Int = -1,
    val url: String = "",
    val imageUrl: String = ""
)
