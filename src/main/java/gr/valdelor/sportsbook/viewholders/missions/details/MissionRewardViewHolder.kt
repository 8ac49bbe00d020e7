/*
 * Holds a conditional reward item binding. The companion's bindReward shows rewardView only for a
 * non-null reward and then passes it the reward and the tooltip message. A null reward only hides
 * the view and leaves its previous contents untouched.
 */
package gr.valdelor.sportsbook.viewholders.missions.details

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.ItemConditionalRewardBinding
import gr.valdelor.sportsbook.models.missions.ui.SbMissionReward
import gr.valdelor.sportsbook.ui.widgets.rewards.BaseRewardView

class MissionRewardViewHolder(val binding: ItemConditionalRewardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    internal companion object {

        fun bindReward(reward: SbMissionReward?, rewardView: BaseRewardView) {
            rewardView.isVisible = reward != null
            if (reward != null) {
                rewardView.setReward(reward.reward)

                rewardView.setupInfoIcon(reward.tooltipMessage)
            }
        }
    }
}
