/*
 * Shows conditional rewards through a ListAdapter, with a description, up to two reward slots and
 * a dimming alpha in each row. List diffing uses the callback given to the constructor, and the
 * nested ConditionalRewardDiffCallback is one such callback. Rows are MissionRewardViewHolder
 * instances built from ItemConditionalRewardBinding.
 */
package gr.valdelor.sportsbook.adapters.missions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.ItemConditionalRewardBinding
import gr.valdelor.sportsbook.models.missions.ui.ConditionalReward
import gr.valdelor.sportsbook.viewholders.missions.details.MissionRewardViewHolder

class ConditionalRewardAdapter(diffCallback: DiffUtil.ItemCallback<ConditionalReward>) :
    ListAdapter<ConditionalReward, RecyclerView.ViewHolder>(
        diffCallback
    ) {

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as MissionRewardViewHolder
        getItem(position).let { item ->
            with(holder.binding) {
                description.text = item.description

                // getOrNull yields null when a reward is missing, so a list with fewer than two
                // rewards passes null to bindReward for the unused slot, and entries after index 1
                // are never shown.
                val firstRewardItem = item.rewards.getOrNull(0)
                MissionRewardViewHolder.bindReward(firstRewardItem, firstRewardView)

                val secondRewardItem = item.rewards.getOrNull(1)
                MissionRewardViewHolder.bindReward(secondRewardItem, secondRewardView)

                // Alpha is set in both cases so a recycled row does not keep the dimming of a
                // previous item.
                holder.binding.root.alpha = if (item.isGreyedOut){
                    inactiveAlpha
                } else{
                    fullAlpha
                }

            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding =
            ItemConditionalRewardBinding.inflate(layoutInflater, viewGroup, false)
        return MissionRewardViewHolder(binding)
    }

    object ConditionalRewardDiffCallback : DiffUtil.ItemCallback<ConditionalReward>() {
        /**
         * Items match only when the whole objects are equal under ConditionalReward's equals.
         */
        override fun areItemsTheSame(
            oldItem: ConditionalReward,
            newItem: ConditionalReward
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * Contents count as unchanged whenever groupId matches, even if the description or rewards
         * differ.
         */
        override fun areContentsTheSame(
            oldItem: ConditionalReward,
            newItem: ConditionalReward
        ): Boolean {
            return oldItem.groupId == newItem.groupId
        }
    }
    companion object{
        /**
         * Greyed-out rows are drawn at 0.48 alpha; all others at full opacity.
         */
        private const val inactiveAlpha = 0.48f
        private const val fullAlpha = 1f
    }
}
