package com.selrinix.ui.rewards.models

/**
 * Returns the subtitle string for an [ActiveRewardModel].
 *
 * If [ActiveRewardModel.rewardAmount] is empty, returns [ActiveRewardModel.rewardTypeName].
 * Otherwise returns `"amount subtitle"` when a subtitle is present, or `"amount typeName"`
 * when it is not.
 */
fun ActiveRewardModel.formatSubtitle(): String {
    val amount = rewardAmount
    val subtitle = rewardSubtitle
    val typeName = rewardTypeName

    return when {
        // With no amount the subtitle is ignored, even when it is present.
        amount.isEmpty() -> typeName
        // Example: amount "€5" with subtitle "x2" gives "€5 x2"; with an empty subtitle it gives
        // "€5" followed by a space and the type name.
        subtitle.isNotEmpty() -> "$amount $subtitle"
        else -> "$amount $typeName"
    }
}
