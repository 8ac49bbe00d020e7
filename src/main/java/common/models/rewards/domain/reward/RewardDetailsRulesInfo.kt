/*
 * Groups rules under a relation string; both default to empty.
 */
package common.models.rewards.domain.reward

data class RewardDetailsRulesInfo(
    val relation: String = "",
    val rules: List<RewardDetailsRule> = emptyList()
)
