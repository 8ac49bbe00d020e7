/*
 * Holds one row of extra detail: a description, value and tooltip, each empty by default.
 */
package common.models.rewards.domain.reward

data class RewardDetailsAdditionalInfo(
    val description: String = "",
    val value: String = "",
    val tooltip: String = "",
)
