package common.models.rewards

import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.rewards.common.models.reward.Reward
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.models.rewards.domain.reward.RewardPill
import gr.valdelor.sportsbook.ui.widgets.rewards.BaseRewardView

/**
 * Shared helpers that toggle reward widgets; callers pass every view, and nothing here keeps state
 * between calls.
 */
object RewardHelper {
    const val INVALID_RES_ID = 0

    /**
     * A zero resource id means no text, so an empty string comes back instead of calling the
     * resource provider.
     */
    fun getTextOrEmpty(resourceProvider: StringResources, textRes: Int): String {
        return if (textRes != INVALID_RES_ID) {
            resourceProvider.getString(textRes)
        } else ""
    }

    fun handleMultipleRewardPills(
        rewardPills: List<RewardPill>,
        seeMoreButton: MaterialButton?,
        firstRewardView: BaseRewardView,
        cvRewardsCounter: MaterialCardView,
        tvRewardsCounter: TextView,
    ) {
        val rewardsAmount: Int = rewardPills.size
        //The button may be null; it is shown only when there are no rewards
        seeMoreButton?.visibility =
            if (rewardsAmount == 0) View.VISIBLE else View.GONE

        // Every branch sets the counter views explicitly, so recycled views never keep a stale
        // counter from an earlier binding.
        when {
            //Only one reward: display it without the rewards counter
            rewardsAmount == 1 -> {
                firstRewardView.makeVisible()
                firstRewardView.setRewardPill(rewardPills[0])
                hideRewardsCounter(cvRewardsCounter, tvRewardsCounter)
            }
            //More than one reward: display the first one and a counter for the rest
            rewardsAmount > 1 -> {
                firstRewardView.makeVisible()
                firstRewardView.setRewardPill(rewardPills[0])
                cvRewardsCounter.makeVisible()
                tvRewardsCounter.makeVisible()
                // The counter shows only the hidden pills, e.g. four pills give "+3".
                tvRewardsCounter.text = "+${rewardsAmount - 1}"
            }
            else -> {
                // Zero pills: both the reward view and the counter are hidden.
                firstRewardView.makeGone()
                hideRewardsCounter(cvRewardsCounter, tvRewardsCounter)
            }
        }
    }

    private fun hideRewardsCounter(
        cvRewardsCounter: MaterialCardView,
        tvRewardsCounter: TextView
    ) {
        //IMPORTANT: Make sure to hide counter elements in any other case
        cvRewardsCounter.makeGone()
        tvRewardsCounter.makeGone()
    }

    /**
     * Takes a Reward rather than a RewardPill and calls setReward instead of setRewardPill.
     */
    private fun setFirstReward(reward: Reward, firstRewardView: BaseRewardView) {
        //Step 1: Show first reward UI
        firstRewardView.makeVisible()

        //Step 2: Set the given reward
        firstRewardView.setReward(reward)
    }
}
