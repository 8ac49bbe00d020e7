/*
 * A no-argument callback that, when run, has owner set the visibility of the opted-in reward view
 * and the more-rewards view from the two captured flags.
 */
package casino.viewholders

import gr.valdelor.sportsbook.databinding.GameEntryPointCasinoMissionItemBinding

class OptedInRewardsAction(val owner: MissionViewHolder, val binding: GameEntryPointCasinoMissionItemBinding, val optedIn: Boolean, val moreRewards: Boolean) : () -> Unit {

    override fun invoke() {
        owner.apply {
            setVisible(this@OptedInRewardsAction.binding.optedInRewardView, this@OptedInRewardsAction.optedIn)
            setVisible(this@OptedInRewardsAction.binding.optedInMoreRewards, this@OptedInRewardsAction.moreRewards)
        }
    }
}
