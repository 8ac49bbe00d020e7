/*
 * Groups the prize header's title, rewards and background, with the player count split into
 * prefix, value and suffix strings.
 */
package gr.valdelor.sportsbook.seri.domain.leaderboard.prizes

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel

data class HeroPrizesSection(
    val title: String,
    val totalPlayersPrefix: String,
    val totalPlayers: String,
    val totalPlayersSuffix: String,
    val rewards: List<RewardModel>,
    val background: String
)
