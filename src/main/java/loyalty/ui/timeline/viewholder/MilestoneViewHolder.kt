/*
 * Binds one milestone row: its index, formatted points, status-driven colours, progress-bar fill
 * and optional reward. The status decides whether the index shows and which colours the points
 * texts use. Children are faded by sync progress, while the reward view gets its own alpha.
 */
package loyalty.ui.timeline.viewholder

import androidx.core.view.isVisible
import com.google.android.material.color.MaterialColors
import common.enums.getColorFromView
import common.helpers.CurrencyFormatter
import common.helpers.extensions.setAlphaForChildren
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyMilestoneBinding
import loyalty.domain.model.LoyaltyMilestone
import loyalty.ui.timeline.TimelineItem

internal class MilestoneViewHolder(
    private val binding: ListItemLoyaltyMilestoneBinding
) : BaseTimelineViewHolder(binding.root) {

    override fun bind(model: TimelineItem, animate: Boolean) {
        val milestone = model.content as? LoyaltyMilestone ?: return
        val milestoneStatus = milestone.status

        binding.root.let { root ->
            binding.imageView.setImageResource(milestone.milestoneBackgroundIcon)
            binding.titleText.let {
                it.isVisible = milestoneStatus.isIdVisible
                it.text = milestone.index.toString()
            }
            binding.subtitleText.let { points ->
                points.setTextColor(getColorFromView(milestoneStatus.pointsTextColor, root))
                points.text = CurrencyFormatter.formatDecimalDefaults(milestone.progressInfo.milestonePoints, addThousandsSeparators = true)
            }
            binding.valueText.setTextColor(
                MaterialColors.getColor(root, milestoneStatus.pointsLabelTextColor)
            )

            // The connecting progress group shows only when another milestone follows.
            binding.groupProgress.isVisible = milestone.hasNextMilestone

            val progressDrawable = milestone.progressDrawable
            // When a drawable is present it takes priority over the theme colour, and the bar and
            // overlay always get the same fill.
            if (progressDrawable != null) {
                binding.progressBar.setBackgroundResource(progressDrawable)
                binding.overlay.setBackgroundResource(progressDrawable)
            } else {
                binding.progressBar.setBackgroundColor(
                    MaterialColors.getColor(binding.progressBar, milestone.progressAttribute)
                )
                binding.overlay.setBackgroundColor(
                    MaterialColors.getColor(binding.progressBar, milestone.progressAttribute)
                )
            }

            milestone.reward?.let { binding.rewardView.setReward(it) }

            root.setAlphaForChildren(milestone.syncStatus.progress)
            // This is set after setAlphaForChildren, so the reward view ends at progressRatio.
            binding.rewardView.alpha = milestone.progressRatio
        }
    }
}
