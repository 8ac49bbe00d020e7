/*
 * Binds a loyalty offer entry and keeps its countdown current. bind ignores items that are not
 * opted in. For the rest it stores the item and takes one of two paths. With animateOptInChanges,
 * it sets the contribution and timer views and starts the motion layout with a listener that calls
 * loyaltyClicked once the transition completes. Otherwise it lays out the progress ring, points
 * and timer in the start constraint set and puts the MotionLayout at its end progress. As an
 * Observer, the holder recomputes the countdown from boundItem on every tick, so ticks do nothing
 * until bind has stored an item.
 */
package casino.viewholders

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointLoyaltyItem
import com.betano.sportsbook.R
import com.raltefen.kds.view.components.tooltipXmlComponent.KdsTooltipController
import com.selrinix.android_utils.chronos.TimeRemaining
import common.helpers.extensions.updateConstraintSetAlpha
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ClickableFrameBinding
import gr.valdelor.sportsbook.databinding.GameEntryPointLoyaltyItemBinding
import loyalty.customviews.BindingHolder
import loyalty.domain.model.LoyaltyPhaseType

class LoyaltyOfferViewHolder(
    val binding: GameEntryPointLoyaltyItemBinding,
    val timeWrapper: TimeRemaining,
    val imageUtils: ImageUtilsIf,
    val loyaltyClicked: (String, String, Int) -> Unit,
    val onLoyaltyParticipationClick: (programId: String, index: Int) -> Unit,
    val onContributionClick: () -> Unit
) :
    RecyclerView.ViewHolder(binding.root), Observer<Any> {

    /**
     * Set only by bind for opted-in items. A later bind with a non-opted-in item returns early, so
     * the previous item stays and onChanged keeps counting down for it.
     */
    var boundItem: GameEntryPointLoyaltyItem? = null
    val contributionInfo = BindingHolder<ClickableFrameBinding>(binding.contributionInfo)


    internal var tooltip: KdsTooltipController? = null

    internal var secondaryTooltip: KdsTooltipController? = null

    fun bind(item: GameEntryPointLoyaltyItem, shouldAnimate: Boolean) {
        // A non-opted-in item leaves every view exactly as the previous bind left it.
        if (!item.optInStatus.isOptedIn())  {
            return
        }
        boundItem = item

        if (item.animateOptInChanges) {
            binding.buttonOptIn.run {
                // When shouldAnimate is false, only the opt-in button is hidden; no other view
                // changes.
                if (shouldAnimate) {
                    val loyaltyModel = item.loyaltyModel
                    val isRecurring =
                        item.optInStatus.isOptedIn() && loyaltyModel.phaseType == LoyaltyPhaseType.RECURRING
                    val noMoreContribution = loyaltyModel.recurringPhaseCompleted
                    // recurringPhaseCompleted hides the contribution frame. Visibility is set both
                    // on the view and in the start constraint set, so the two agree.
                    val contributionInfoVisibility = if (noMoreContribution) View.GONE else View.VISIBLE
                    val contribution = contributionInfo.binding.root
                    contribution.visibility = contributionInfoVisibility

                    if (noMoreContribution) {
                        contribution.updateConstraintSetAlpha(View.GONE, R.id.start)
                    } else {
                        contribution.updateConstraintSetAlpha(View.VISIBLE, R.id.start)
                    }

                    val timerView = binding.timerView
                    timerView.visibility = if (isRecurring) View.VISIBLE else View.GONE

                    val motionLayoutLoyalty = binding.motionLayoutLoyalty
                    // Only onTransitionCompleted does work. It passes programId, name and
                    // progressPercent to loyaltyClicked.
                    val progressConsumer = MotionProgressListener(
                        progressUpdate = {},
                        stateChange = { _, _ -> },
                        onTransitionCompleted = {
                            loyaltyClicked(loyaltyModel.programId, loyaltyModel.name, loyaltyModel.progressPercent)
                        }
                    )
                    motionLayoutLoyalty.setTransitionListener(progressConsumer)
                    motionLayoutLoyalty.t()
                } else {
                    visibility = View.GONE
                }
            }
        } else {
            val loyaltyModel = item.loyaltyModel
            val isRecurring = item.optInStatus.isOptedIn() && loyaltyModel.phaseType == LoyaltyPhaseType.RECURRING

            val optInBtn = binding.buttonOptIn
            val timerView = binding.timerView
            val roundProgressView = binding.roundProgressView
            val tvBulkRewardLabel = binding.tvBulkRewardLabel
            val tvBulkRewardNudge = binding.tvBulkRewardNudge
            val bulkRewardView = binding.bulkRewardView
            val ivGem1 = binding.ivGem1
            val ivGem2 = binding.ivGem2
            val ivGem3 = binding.ivGem3

            // These views are hidden in the start constraint set, while the ring, points and
            // reward views below are shown in it.
            optInBtn.updateConstraintSetAlpha(View.GONE, R.id.start)
            tvBulkRewardLabel.updateConstraintSetAlpha(View.GONE, R.id.start)
            tvBulkRewardNudge.updateConstraintSetAlpha(View.GONE, R.id.start)
            bulkRewardView.updateConstraintSetAlpha(View.GONE, R.id.start)
            ivGem1.updateConstraintSetAlpha(View.GONE, R.id.start)
            ivGem2.updateConstraintSetAlpha(View.GONE, R.id.start)

            // pin ivGem3 onto the progress ring in the start constraint set
            ivGem3.let { view ->
                (view.parent as? MotionLayout)?.let { motionLayout ->
                    motionLayout.constraintSetIds.forEach { id ->
                        when (id) {
                            // Only the start constraint set is edited. Connecting all four sides
                            // to roundProgressView with zero margin centres the gem over the ring.
                            // If the gem's parent is not a MotionLayout, nothing is pinned.
                            R.id.start -> {
                                motionLayout.getConstraintSet(id)?.apply {
                                    connect(view.id, ConstraintSet.TOP, roundProgressView.id, ConstraintSet.TOP, 0)
                                    connect(view.id, ConstraintSet.BOTTOM, roundProgressView.id, ConstraintSet.BOTTOM, 0)
                                    connect(view.id, ConstraintSet.START, roundProgressView.id, ConstraintSet.START, 0)
                                    connect(view.id, ConstraintSet.END, roundProgressView.id, ConstraintSet.END, 0)
                                }?.applyTo(motionLayout)
                            }
                        }
                    }
                }
            }
            roundProgressView.updateConstraintSetAlpha(View.VISIBLE, R.id.start)
            roundProgressView.setProgress(loyaltyModel.progressPercent)


            val tvMyPoints = binding.tvMyPoints
            val tvMyPointsLabel = binding.tvMyPointsLabel
            val tvNextRewardLabel = binding.tvNextRewardLabel
            val rewardView = binding.rewardView

            tvMyPoints.updateConstraintSetAlpha(View.VISIBLE, R.id.start)
            tvMyPointsLabel.updateConstraintSetAlpha(View.VISIBLE, R.id.start)
            tvNextRewardLabel.updateConstraintSetAlpha(View.VISIBLE, R.id.start)
            rewardView.updateConstraintSetAlpha(View.VISIBLE, R.id.start)


            //timer
            val timerVisibility = if (isRecurring) View.VISIBLE else View.GONE
            // Set on the view and in the start constraint set, so the timer shows only for
            // recurring opted-in offers.
            timerView.visibility = if (isRecurring) View.VISIBLE else View.GONE
            timerView.updateConstraintSetAlpha(timerVisibility, R.id.start)

            // Uses the item just bound, so the countdown is set without waiting for the next tick.
            boundItem?.let {
                // Example: endTime 1,000,000 and a current time of 940,000 give 60,000 ms
                // remaining. Past endTime the value is negative and is passed unchanged.
                timerView.updateCountdown(it.loyaltyModel.endTime - timeWrapper.currentTimeMillis())
            }

            val contribution = contributionInfo.binding.root
            val noMoreContribution = loyaltyModel.recurringPhaseCompleted
            val contributionInfoVisibility = if (noMoreContribution) View.GONE else View.VISIBLE
            contribution.visibility = contributionInfoVisibility

            if (noMoreContribution) {
                contribution.updateConstraintSetAlpha(View.GONE, R.id.start)
            } else {
                contribution.updateConstraintSetAlpha(View.VISIBLE, R.id.start)
            }

            // Moves the MotionLayout to progress 1.0, the end of its transition, without
            // animating.
            binding.motionLayoutLoyalty.setProgress(1.0f)
        }

    }

    /**
     * The tick must be a Number, otherwise the cast throws. Its value is subtracted from endTime
     * just as timeWrapper.currentTimeMillis() is in bind, so it is expected in the same
     * milliseconds.
     */
    override fun onChanged(tick: Any) {
        val now = (tick as Number).toLong()
        boundItem?.let {
            binding.timerView.updateCountdown(it.loyaltyModel.endTime - now)
        }
    }
}
