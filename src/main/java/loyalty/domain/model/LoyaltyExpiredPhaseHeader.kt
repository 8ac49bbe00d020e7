/*
 * Header row for an expired phase with its images and optional reward; rows match by title, and
 * hasReward, kept outside the constructor, only mirrors whether reward is set.
 */
package loyalty.domain.model

import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.utils.recyclerview.RecyclerItemDiff

internal data class LoyaltyExpiredPhaseHeader(
    val title: String,
    val logo: String,
    val logoBackground: String,
    val reward: Reward?
) : RecyclerItemDiff {
    val hasReward = reward != null

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is LoyaltyExpiredPhaseHeader && title == obj.title
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is LoyaltyExpiredPhaseHeader && equals(obj)
    }
}
