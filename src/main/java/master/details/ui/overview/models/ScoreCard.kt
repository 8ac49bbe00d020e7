/*
 * Score card variants for the overview. Only the locked card carries a label resource; the settled
 * card passes null and holds the score target and an optional reward.
 */
package master.details.ui.overview.models

import com.betano.sportsbook.R
import common.models.rewards.domain.reward.RewardPill

sealed class ScoreCard(
    val labelRes: Int?,
) {

    data class Locked(
        val currentScore: String,
        val settledSoFar: String,
    ) : ScoreCard(labelRes = R.string.master_v2___overview_scoreCard_pendingScore)

    data class Settled(
        val finalScore: String,
        val scoreTarget: String,
        val reward: RewardPill?,
    ) : ScoreCard(labelRes = null)
}
