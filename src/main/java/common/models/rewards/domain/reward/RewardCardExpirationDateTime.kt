/*
 * Pairs an expiration label with a numeric value, defaulting to empty and zero.
 */
package common.models.rewards.domain.reward

data class RewardCardExpirationDateTime(
    val label: String = "",
    val value: Long = 0,
)
