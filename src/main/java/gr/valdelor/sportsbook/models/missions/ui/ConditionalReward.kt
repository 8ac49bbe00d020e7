/*
 * Groups rewards under one id and description.
 */
package gr.valdelor.sportsbook.models.missions.ui

/**
 * Rewards default to an empty list, not null.
 */
data class ConditionalReward(
    val groupId: String = "",
    val description: String = "",
    val rewards: List<SbMissionReward> = emptyList(),
    val isGreyedOut: Boolean = false
)
