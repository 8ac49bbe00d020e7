/*
 * Describes the progress caption state: in progress with a remaining offer count and a reward
 * list, all milestones won, or the remaining milestones lost.
 */
package calendar.v3.presentation.models

import com.selrinix.rewards.common.models.reward.InlineRewardUiModel

sealed class MilestoneStatus {

	data class InProgress(
		val remainingOffersForNextMilestone: Int,
		val rewards: ArrayList<InlineRewardUiModel>
	) : MilestoneStatus()

	data object WonAllMilestones : MilestoneStatus()

	data object LostRemainingMilestones : MilestoneStatus()

}
