/*
 * Pairs a string value with a label type that callers must supply, since only the value has a
 * default.
 */
package common.models.rewards.domain.reward

data class RewardCardLabel(
    val labelType: RewardLabelType,
    val value: String = ""
)
