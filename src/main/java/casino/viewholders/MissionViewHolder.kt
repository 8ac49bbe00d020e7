/*
 * Binds a casino mission item and keeps its expiry handling in step with a shared
 * GameLaunchHelper. The holder observes a Long? source, and each non-null value runs startTimer.
 * startTimer reads the helper's timer data and remaining time, and once the mission has expired it
 * calls bindOptInState, which greys the title and hides the opt-in button for users who are not
 * opted in. Visibility changes go through the constraint set for the start id rather than through
 * View visibility.
 */
package casino.viewholders

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import casino.helpers.GameLaunchHelper
import com.betano.sportsbook.R
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.ui.timer.TimerType
import common.enums.getColorFromView
import common.helpers.extensions.updateConstraintSetAlpha
import gr.valdelor.sportsbook.databinding.GameEntryPointCasinoMissionItemBinding
import gr.valdelor.sportsbook.models.missions.ui.SbMissionUserStatus
import gr.valdelor.sportsbook.ui.widgets.rewards.BaseRewardView
import BranoLio.ui.ResponseParser.Companion.remainingMillis

class MissionViewHolder(
    val binding: GameEntryPointCasinoMissionItemBinding,
    val timerHelper: GameLaunchHelper,
    private val missionClicked: (String, String, Int) -> Unit,
    private val onMissionParticipationClick: (String, String, Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root), Observer<Long?> {

    private val startId = R.id.start
    /**
     * bindOptInState reads this field, so it must be set before expiry for that binding to act;
     * while it is null, nothing changes.
     */
    var status: SbMissionUserStatus? = null

    override fun onChanged(value: Long?) {
        if (value == null) return
        startTimer()
    }

    fun bindReward(
        rewardView: BaseRewardView,
        amountTv: TextView,
        enabled: Boolean,
        reward: Reward?,
        amount: Int,
    ) {
        setVisible(rewardView, enabled)
        if (reward != null) rewardView.setReward(reward)
        // The text is written even when hidden, so an amount of 0 sets "+0" on a view that stays
        // hidden.
        setVisible(amountTv, enabled && amount > 0)
        amountTv.text = "+$amount"
    }

    fun bindOptInState() {
        if (status != SbMissionUserStatus.NOT_OPTED_IN) return

        binding.offerTitle.setTextColor(
            getColorFromView(
                R.attr.textGraySubtle,
                binding.offerTitle
            )
        )
        setVisible(binding.buttonOptIn, false)
    }

    fun startTimer() {
        val onTimerFinished: () -> Unit = {
            bindOptInState()
        }
        // updateTimer and updateTimerType do nothing here, so in this method only reaching expiry
        // has a visible effect.
        val updateTimer: (Long) -> Unit = { }
        val updateTimerType: (TimerType) -> Unit = { }

        val timeRemaining = timerHelper.timeRemaining
        // Without timer data the method returns early, and the opt-in state stays as it was bound.
        val timer = timerHelper.timerData ?: return
        when (timer.timerType) {
            TimerType.STARTS_IN -> {
                // endsPhase is stored on the shared helper and is switched on once the start time
                // has passed. After that, a STARTS_IN timer counts down to expirationTime instead
                // of startTime.
                if (timerHelper.endsPhase) {
                    val msToFinish = remainingMillis(timeRemaining, timer.expirationTime)
                    if (msToFinish <= 0) onTimerFinished.invoke()
                    updateTimer.invoke(msToFinish)
                } else {
                    val msToTransition = remainingMillis(timeRemaining, timer.startTime)
                    // When msToTransition is 0 or less, this call only flips the phase. The expiry
                    // check runs on the next non-null value the holder observes.
                    if (msToTransition <= 0) {
                        updateTimerType.invoke(TimerType.ENDS_IN)
                        timerHelper.endsPhase = true
                    } else updateTimer.invoke(msToTransition)
                }
            }

            else -> {
                // Every timer type other than STARTS_IN counts straight down to expirationTime, so
                // a result of 0 or less is treated as finished.
                val msToFinish = remainingMillis(timeRemaining, timer.expirationTime)
                if (msToFinish <= 0) onTimerFinished.invoke()
                updateTimer.invoke(msToFinish)
            }
        }
    }

    fun setVisible(view: View, visible: Boolean) {
        // A hidden view is set to GONE, not INVISIBLE, in the constraint set for the start id.
        if (visible) view.updateConstraintSetAlpha(ConstraintSet.VISIBLE, startId)
        else view.updateConstraintSetAlpha(ConstraintSet.GONE, startId)
    }
}
