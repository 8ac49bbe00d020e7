/*
 * Runs the countdown and status label at the top of an offer page. As an EventTimerObserver,
 * onChanged runs on each tick. It reads the current offer and shared time source from
 * OfferTimeChecker and picks which deadline to count toward. A STARTS_IN offer counts to
 * startTime. Once that passes, the timer switches to ENDS_IN and isDismissed is set on the helper,
 * so later ticks count to endTime. When the end is reached, the tick is stopped, the
 * not-participated label is shown and the action button is hidden through the callbacks.
 */
package prireNia.ui.viewholder

import BranoLio.ui.ResponseParser
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.rewards.common.ui.timer.TimerType
import common.image_processing.ImageUtilsIf
import common.models.rewards.domain.reward.RewardPill
import gr.valdelor.sportsbook.databinding.RewardOfferBinding
import gr.valdelor.sportsbook.ui.widgets.rewards.RewardView
import loyalty.common.EventTimerObserver
import prireNia.domain.models.UnifiedOfferTimer
import prireNia.ui.OfferTimeChecker
import prireNia.ui.custom_views.UnifiedOfferStatusLabelView

class UnifiedOfferTopSectionViewHolder(
    val binding: RewardOfferBinding,
    val imageUtils: ImageUtilsIf,
    val unifiedOfferTimerHelper: OfferTimeChecker,
    val changeActionButtonVisibility: (Boolean) -> Unit,
    val stopTimerTick: () -> Unit
) : RecyclerView.ViewHolder(binding.root), EventTimerObserver {

    companion object {
        private const val DEFAULT_VALUE = 0

        /**
         * Hides the view when there is no pill; otherwise it shows the view and hands it the pill.
         */
        fun bindRewardPill(pill: RewardPill?, view: RewardView) {
            view.visibility = if (pill == null) View.GONE else View.VISIBLE
            if (pill != null) view.setRewardPill(pill)
        }
    }

    fun showNotParticipatedLabel() {
        binding.statusLabel.apply {
            visibility = View.VISIBLE
            setTextResId(R.string.unified_offers_v2___not_participated)
            setIconResId(R.drawable.ic_unified_offer_status_dash)
            // Colours come from theme attributes resolved against the label view itself, so they
            // follow the current theme.
            setTextColor(MaterialColors.getColor(this, R.attr.textGraySubtle))
            setBackgroundColor(MaterialColors.getColor(this, R.attr.bgGrayPaleDefault) as Int?)
            setBorderColor(MaterialColors.getColor(this, R.attr.borderGraySoft))
        }
    }

    override fun onChanged(value: Long) {

        val onTimerFinished = {
            stopTimerTick.invoke()
            showNotParticipatedLabel()
            changeActionButtonVisibility(false)
        }

        val onUpdate = { millisLeft: Long ->
            binding.unifiedOfferTimer.updateTime(millisLeft)
        }

        val updateTimerType: (TimerType) -> Unit = { type ->
            binding.unifiedOfferTimer.setType(type)
            changeActionButtonVisibility(type != TimerType.STARTS_IN)
        }

        val timeWrapper: TimeRemaining = unifiedOfferTimerHelper.timeWrapper
        // With no offer on the helper, the tick changes nothing.
        val offer: UnifiedOfferTimer = unifiedOfferTimerHelper.offer ?: return


        val endTime: Long = offer.endTime
        if (offer.timerType == TimerType.STARTS_IN) {
            // isDismissed lives on the helper, not on this holder, so the switch to the end
            // countdown lasts from tick to tick.
            if (unifiedOfferTimerHelper.isDismissed) {
                val timeRemainingUntilEnd: Long =
                    ResponseParser.remainingMillis(timeWrapper, endTime)
                // The finish path does not return. With -500 ms left, the tick is stopped and the
                // label shown, and then updateTime still gets -500.
                if (timeRemainingUntilEnd <= DEFAULT_VALUE.toLong()) {
                    onTimerFinished()
                }
                onUpdate(timeRemainingUntilEnd)

            } else {
                val timeRemainingUntilStart: Long =
                    ResponseParser.remainingMillis(timeWrapper, offer.startTime)
                // With 0 ms left, the type becomes ENDS_IN but no time is shown on this tick. The
                // next tick takes the dismissed branch and counts to endTime.
                if (timeRemainingUntilStart <= DEFAULT_VALUE.toLong()) {
                    updateTimerType(TimerType.ENDS_IN)
                    unifiedOfferTimerHelper.isDismissed = true
                } else {
                    onUpdate(timeRemainingUntilStart)
                }
            }
        } else {
            val timeRemainingUntilEnd: Long = ResponseParser.remainingMillis(timeWrapper, endTime)
            if (timeRemainingUntilEnd <= DEFAULT_VALUE.toLong()) {
                onTimerFinished()
            }
            onUpdate(timeRemainingUntilEnd)
        }
    }
}
