/*
 * Sportsbook playable data: name, start time as a Long (0 by default), url, a PlayableType that
 * defaults to EVENT, sport and icon codes, and participant names.
 */
package common.models.rewards.domain.reward

import gr.valdelor.sportsbook.models.missions.dto.details.PlayableType

data class RewardDetailsSportsbookPlayable(
    val name: String = "",
    val startDateTime: Long = 0L,
    val url: String = "",
    val type: PlayableType = PlayableType.EVENT,
    val sportCode: String = "",
    val iconCode: String = "",
    val participants: List<String> = listOf()
)
