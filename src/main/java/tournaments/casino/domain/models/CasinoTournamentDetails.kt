/*
 * Groups everything shown about one casino tournament (dates, player count, opt-in status, rank,
 * prize pool, rules and leaderboard) into one immutable value.
 */
package tournaments.casino.domain.models

import com.selrinix.rewards.common.models.reward.Reward
import tournaments.shared.domain.models.Leaderboard
import tournaments.shared.domain.models.TournamentOptInStatus
import tournaments.shared.domain.models.TournamentRank
import tournaments.shared.domain.models.TournamentRules

/**
 * As a data class, equality and copy cover all thirteen properties; nothing here keeps
 * endDateFormatted in step with endDate.
 */
data class CasinoTournamentDetails(
    val id: String,
    val title: String,
    val backgroundImg: String,
    val foregroundImg: String,
    val startDate: Long,
    val endDate: Long,
    val endDateFormatted: String,
    val currentPlayers: Int,
    val optInStatus: TournamentOptInStatus,
    val myRank: TournamentRank,
    val prizePool: Reward,
    val algorithm: TournamentRules.Casino,
    val leaderboard: Leaderboard
)
