/*
 * Binds one active milestone row. The milestone's status and phase type choose colors, sizes and
 * icons, its progress places an indicator along the bar, and its reward and points info fill child
 * views. The progress read in bind is kept in a field so that a later animateProgress call can
 * replay it onto the bar and the points card; before any bind, it is 0f. The eligibleForFocus flag
 * backs the tooltip switch and starts as true.
 */
package loyalty.ui.timeline.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.color.MaterialColors
import common.enums.getColorFromView
import common.helpers.CurrencyFormatter
import common.helpers.extensions.setAlphaForChildren
import common.image_processing.ImageUtils
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyActiveMilestoneBinding
import loyalty.domain.model.LoyaltyMilestone
import loyalty.domain.model.MilestoneProgressInfo
import loyalty.domain.model.LoyaltyMilestoneStatus
import loyalty.domain.model.LoyaltyPhaseType
import loyalty.ui.timeline.TimelineItem

class ActiveMilestoneViewHolder(binding: ListItemLoyaltyActiveMilestoneBinding, imageUtils: ImageUtils, val onSecuredRewardTooltipClick: () -> Unit) :
    BaseTimelineViewHolder(binding.root), FocusableViewHolder {

    val binding: ListItemLoyaltyActiveMilestoneBinding = binding
    val imageUtils: ImageUtilsIf = imageUtils
    private var progress: Float = 0f
    private var eligibleForFocus = true

    override fun isTooltipEnabled(): Boolean {
        return eligibleForFocus
    }

    override fun setTooltipEnabled(enabled: Boolean) {
        eligibleForFocus = enabled
    }
    
    /**
     * Relies on bind having run first, since it uses the stored progress value.
     */
    override fun animateProgress(onAnimationEnd: (() -> Unit)?) {
        binding.pointsCardView.animateAmount()
        animateProgressBar(progress, binding.progressIndicator, binding.groupProgressIndicator, onAnimationEnd)
    }

    override fun bind(model: TimelineItem, pointsVisible: Boolean) {
        // Content that is not a LoyaltyMilestone leaves the row untouched and raises no error.
        val milestone = model.content as? LoyaltyMilestone ?: return
        bind(milestone, binding, pointsVisible)
    }

    private fun bind(milestone: LoyaltyMilestone, binding: ListItemLoyaltyActiveMilestoneBinding, pointsVisible: Boolean) {
        val status: LoyaltyMilestoneStatus = milestone.status
        val progressInfo: MilestoneProgressInfo = milestone.progressInfo
        progress = progressInfo.progress

        binding.firstIcon.setImageResource(milestone.milestoneBackgroundIcon)

        binding.labelText.visibility = if (status.isIdVisible) View.VISIBLE else View.GONE
        binding.labelText.text = milestone.index.toString()

        val template = binding.root
        binding.valueText.setTextColor(getColorFromView(status.pointsTextColor, template))
        binding.valueText.text = CurrencyFormatter.formatDecimalDefaults(progressInfo.milestonePoints, withSign = true)
        binding.footerText.setTextColor(MaterialColors.getColor(template, status.pointsLabelTextColor))

        binding.progressBar.apply {
            // A view without layout params throws NullPointerException here rather than being
            // skipped, and reassigning the params is what applies the new height.
            val layoutParams = layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            val phaseType: LoyaltyPhaseType = milestone.phaseType
            val res = template.context.resources
            layoutParams.height = res.getDimensionPixelSize(phaseType.progressHeightActive)
            this.layoutParams = layoutParams

            setBackgroundColor(MaterialColors.getColor(template, phaseType.progressBackgroundColor))
        }

        binding.lowerDivider.apply {
            val phaseType: LoyaltyPhaseType = milestone.phaseType

            setBackgroundResource(phaseType.progressCompleted)
        }

        binding.bottomDivider.setBackgroundColor(MaterialColors.getColor(template, milestone.phaseType.color))

        binding.groupProgressIndicator.apply {
            // The indicator is only positioned along the bar when points are shown
            if (pointsVisible) {
                binding.progressIndicator.apply {
                    val layoutParams = layoutParams ?: throw NullPointerException("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
                    val constraintParams = layoutParams as ConstraintLayout.LayoutParams
                    // horizontalBias places the indicator between its two horizontal constraints,
                    // so a progress of 0.25 puts it a quarter of the way along and 0.5 centers it.
                    constraintParams.horizontalBias = progress
                    this.layoutParams = constraintParams
                }
            }
            // The group is hidden unless points are visible and the progress is marked advanced,
            // so the indicator never shows when it has not been positioned above.
            visibility = if (pointsVisible && progressInfo.advanced) View.VISIBLE else View.GONE
            binding.progressIndicator.setImageResource(milestone.phaseType.progressIndicator)
        }

        binding.topDivider.setBackgroundColor(MaterialColors.getColor(template, milestone.phaseType.colorLight))

        milestone.reward?.let { binding.rewardView.setReward(it) }

        // Points visibility is pushed to the card only when myPointsInfo is present.
        milestone.myPointsInfo?.let {
            binding.pointsCardView.setPointsVisible(pointsVisible)
            binding.pointsCardView.bindInfo(it, imageUtils, onSecuredRewardTooltipClick)
        }

        template.setAlphaForChildren(milestone.syncStatus.progress)
        // This is assigned after the children's alpha, so this value is the one the reward view
        // ends up with.
        binding.rewardView.alpha = milestone.progressRatio
    }
}
