/*
 * Describes a reward pill: id, info text, badges, bonus info, and a main and a risk-free reward,
 * both defaulting to an UNKNOWN, NONE-classified Reward.
 */
package common.models.rewards.domain.reward

import android.os.Parcelable
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.ui.rewards.models.RewardType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so an instance can be built with no arguments and read back from a
 * parcel without bonusInfo.
 */
@Parcelize
data class RewardPill(
    val id: Long = 0L,
    val info: String = "",
    val badges: List<RewardBadge> = emptyList(),
    // Not written to the parcel; restored with its default value.
    @IgnoredOnParcel
    val bonusInfo: BonusInfo = BonusInfo(),
    val reward: Reward = Reward(
        type = RewardType.UNKNOWN,
        classification = RewardClassification.NONE,
    ),
    val riskFreeReward: Reward = Reward(
        type = RewardType.UNKNOWN,
        classification = RewardClassification.NONE,
    ),
) : Parcelable
