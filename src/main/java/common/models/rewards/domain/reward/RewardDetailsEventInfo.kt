/*
 * Pairs the allowed markets with a feedback message, defaulting to MarketsAllowed() and an empty
 * string.
 */
package common.models.rewards.domain.reward

data class RewardDetailsEventInfo(
    val marketsAllowed: MarketsAllowed = MarketsAllowed(),
    val feedbackMessage: String = ""
)
