/*
 * Holds a titled list of rewards for the top prizes section; both default to empty.
 */
package gr.valdelor.sportsbook.seri.domain.leaderboard.prizes

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel

data class TopPrizesSection(
        val title: String = "",
        val rewards: List<RewardModel> = emptyList()
)
