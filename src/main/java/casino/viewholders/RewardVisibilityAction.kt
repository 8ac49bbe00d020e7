/*
 * Shows or hides the reward view and the more-rewards view in the mission item binding, using the
 * two flags fixed when the action is built.
 */
package casino.viewholders

import gr.valdelor.sportsbook.databinding.GameEntryPointCasinoMissionItemBinding

class RewardVisibilityAction(
    val holder: MissionViewHolder,
    val binding: GameEntryPointCasinoMissionItemBinding,
    val updateDynamicRewardsVisibility: Boolean,
    val showMoreRewards: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        holder.setVisible(binding.rewardView, updateDynamicRewardsVisibility)
        holder.setVisible(binding.moreRewards, showMoreRewards)
    }
}
