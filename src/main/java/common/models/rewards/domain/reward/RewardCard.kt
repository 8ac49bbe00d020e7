/*
 * Bundles a reward's pill, labels and expiration into one card, each part defaulting to empty.
 */
package common.models.rewards.domain.reward

data class RewardCard(
    val rewardPill: RewardPill = RewardPill(),
    val labels: List<RewardCardLabel> = emptyList(),
    val expirationDateTime: RewardCardExpirationDateTime = RewardCardExpirationDateTime(),
)
