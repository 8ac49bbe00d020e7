/*
 * Groups the values for a user's progress modal: an optional reward, progress and settlement
 * texts, a colour, a challenge result, a user status and question counts.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.challenges.ChallengesData.ChallengeResult
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterUserModalStatus

/**
 * rewardModel is the only property without a default and may be null, so it must always be passed;
 * the rest default to empty strings, zero or NONE.
 */
data class UserProgressModal(
    val rewardModel: RewardModel?,
    val progressText: String = "",
    val settlementText: String = "",
    val color: String = "",
    val statusLabel: ChallengeResult = ChallengeResult.NONE,
    val userStatus: MasterUserModalStatus = MasterUserModalStatus.NONE,
    val totalQuestions: Int = 0,
    val answeredQuestions: Int = 0
)
