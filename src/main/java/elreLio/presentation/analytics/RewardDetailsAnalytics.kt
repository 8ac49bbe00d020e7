/*
 * Maps an ActiveRewardModel to the AnalyticsModel used by the details events. It derives the item
 * name, the reward type text, an optional label and an optional status.
 */
package elreLio.presentation.analytics

import com.selrinix.ui.rewards.models.ActiveRewardModel
import com.selrinix.ui.rewards.models.formatSubtitle
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.utils.primitives.joinNonEmptyParts

fun ActiveRewardModel.toAnalyticsModel(): MyActiveRewardDetailsAnalytics.AnalyticsModel {
    val itemName = formatSubtitle()
    val itemRewardType =
        this.rewardType.run {
            this.name.joinNonEmptyParts()
        }
    val itemLabel =
        when (this.rewardType) {
            // Only FREE_SPINS rewards get a label; every other type leaves it null, so
            // addAttributes omits itemLabel.
            RewardType.FREE_SPINS -> "Standard"
            else -> null
        }

    // isNew is checked first, so a reward that is both new and expiring reports New. When neither
    // flag is set, the value is null and the status key is dropped.
    val itemRewardStatus: String? =
        if (this.isNew) {
            "New"
        } else if (this.isExpiring) {
            "Expiring"
        } else {
            null
        }

    // sectionName is left at its default.
    return MyActiveRewardDetailsAnalytics.AnalyticsModel(
        itemName = itemName,
        itemRewardType = itemRewardType,
        itemLabel = itemLabel,
        itemRewardStatus = itemRewardStatus,
    )
}
