/*
 * Binds the header row of the loyalty phase that is currently in progress. bind copies the title,
 * description, colours, logo, progress-bar sizing and points-card data from a LoyaltyPhaseHeader,
 * and keeps the phase and its progress fraction in fields. animateProgress later reads that stored
 * progress to run the shared indicator animation from FocusableViewHolder, so bind must run first.
 * As an EventTimerObserver it receives time ticks in onChanged and updates the countdown only for
 * recurring phases.
 */
package loyalty.ui.timeline.viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import common.enums.getColorFromView
import common.helpers.extensions.setAlphaForChildren
import common.image_processing.ImageUtils
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyActivePhaseHeaderBinding
import loyalty.common.EventTimerObserver
import loyalty.domain.model.LoyaltyPhaseHeader
import loyalty.ui.timeline.TimelineItem

class ActivePhaseHeaderViewHolder(
    internal val binding: ListItemLoyaltyActivePhaseHeaderBinding,
    imageUtils: ImageUtils,
    private val onSecuredRewardTooltipClick: () -> Unit
) : BaseTimelineViewHolder(binding.root), FocusableViewHolder, EventTimerObserver {

    private val imageUtils: ImageUtilsIf = imageUtils
    /**
     * Null until the first successful bind, and while it is null onChanged ignores every tick.
     */
    internal var phase: LoyaltyPhaseHeader? = null
    /**
     * Progress fraction from the last bind, used both as the indicator's horizontal bias and as
     * the animation target. A value of 0 makes animateProgressBar hide the indicator instead of
     * animating.
     */
    private var progress = 0f
    /**
     * Starts enabled, and the progress animation invokes its completion callback only while this
     * is true.
     */
    private var _isTooltipEnabled: Boolean = true

    override fun isTooltipEnabled(): Boolean = _isTooltipEnabled

    override fun setTooltipEnabled(enabled: Boolean) {
        _isTooltipEnabled = enabled
    }

    override fun bind(model: TimelineItem, animate: Boolean) {
        // Items whose content is not a LoyaltyPhaseHeader leave the views and fields exactly as
        // they were.
        val phase = model.content as? LoyaltyPhaseHeader ?: return
        val progressInfo = phase.progressInfo
        val phaseType = phase.type
        this.phase = phase
        this.progress = progressInfo.progress
        binding.backgroundView.setBackgroundResource(phase.headerBackground)
        binding.root.let { root ->
            imageUtils.loadUrlWithContext(binding.badgeImage.context, phase.headerLogo, binding.badgeImage)
            binding.descriptionText.text = phase.description
            binding.descriptionText.setTextColor(getColorFromView(phase.headerTextColor, root))
            binding.titleText.text = phase.title
            binding.titleText.setTextColor(getColorFromView(phase.headerTextColor, root))
            binding.timerView.isVisible = phase.isRecurring
            binding.progressBar.let {
                val params = it.layoutParams
                // The layout params are changed and then reassigned so that the new height takes
                // effect on the next layout pass.
                params.height = root.context.resources.getDimensionPixelSize(phaseType.progressHeightActive)
                it.layoutParams = params
                it.setBackgroundColor(getColorFromView(phaseType.progressBackgroundColor, root))
            }
            binding.bottomDivider.setBackgroundResource(phaseType.progressCompleted)
            // With animate, the indicator is placed at the final bias, so progress 0.6 puts it 60%
            // of the way across. Without animate, the bias is left unchanged.
            if (animate) {
                binding.progressIndicator.let {
                    val params = it.layoutParams as ConstraintLayout.LayoutParams
                    params.horizontalBias = progress
                    it.layoutParams = params
                }
            }
            binding.groupProgressIndicator.isVisible = animate && progressInfo.advanced
            binding.progressIndicator.setImageResource(phaseType.progressIndicator)
            binding.overlayView.setBackgroundColor(getColorFromView(phaseType.colorLight, root))
            // The points card is rebound only when points info exists, and otherwise it keeps its
            // earlier content.
            phase.myPointsInfo?.let {
                binding.pointsCard.let { pointsCard ->
                    pointsCard.setPointsVisible(animate)
                    pointsCard.bindInfo(it, imageUtils, onSecuredRewardTooltipClick)
                }
            }

            root.setAlphaForChildren(phase.syncStatus.progress)
        }
    }

    override fun animateProgress(onComplete: (() -> Unit)?) {
        binding.pointsCard.animateAmount()
        animateProgressBar(progress, binding.progressIndicator, binding.groupProgressIndicator, onComplete)
    }

    // Refreshes the countdown of a recurring phase with the time left until it ends.
    override fun onChanged(value: Long) {
        val currentTimeSeconds = (value as Number).toLong()
        phase?.takeIf { it.isRecurring }?.let {
            // For example, an endTime of 1,000,060 and a tick of 1,000,000 give 60. Once the end
            // has passed, the result is negative and is passed on as is.
            val secondsUntilEnd = it.endTime - currentTimeSeconds
            binding.timerView.updateCountdown(secondsUntilEnd)
        }
    }
}
