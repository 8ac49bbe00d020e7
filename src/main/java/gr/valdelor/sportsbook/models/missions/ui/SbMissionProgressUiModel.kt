/*
 * Groups a mission's progress figures, conditional rewards, bets and the user's status into one
 * immutable UI value.
 */
package gr.valdelor.sportsbook.models.missions.ui

import com.selrinix.rewards.common.models.OfferProgress

/**
 * title is a nullable Int, the value strings start empty, and userStatus starts as NOT_OPTED_IN
 * until a caller gives another status.
 */
data class SbMissionProgressUiModel(
    val title: Int? = null,
    val currentValue: String = "",
    val targetValue: String = "",
    val progress: OfferProgress = OfferProgress(),
    val conditionalRewards: List<ConditionalReward> = emptyList(),
    val betsUiModel: SbMissionBetsUiModel = SbMissionBetsUiModel(),
    val userStatus: SbMissionUserStatus = SbMissionUserStatus.NOT_OPTED_IN
)
