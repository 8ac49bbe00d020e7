package casino.viewholders

import gr.valdelor.sportsbook.databinding.GameEntryPointCasinoMissionItemBinding

/**
 * Sets the visibility of the two opted-in views from the flags captured when this action was
 * built.
 */
class OptedInRewardsAction(val owner: MissionViewHolder, val binding: GameEntryPointCasinoMissionItemBinding, val optedIn: Boolean, val moreRewards: Boolean) : () -> Unit {

    override fun invoke() {
        owner.apply {
            this@OptedInRewardsAction.binding.optedInRewardView.setVisible(this@OptedInRewardsAction.optedIn)
            this@OptedInRewardsAction.binding.optedInMoreRewards.setVisible(this@OptedInRewardsAction.moreRewards)
        }
    }
}
