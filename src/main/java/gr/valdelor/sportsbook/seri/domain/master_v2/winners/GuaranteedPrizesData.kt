/*
 * Holds the total-player text, split into prefix, count and suffix, plus the prizes, and every
 * field defaults to empty.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2.winners

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel

data class GuaranteedPrizesData(
    val totalPlayersPrefix: String = "",
    val totalPlayers: String = "",
    val totalPlayersSuffix: String = "",
    val prizes: List<RewardModel> = emptyList(),
)
