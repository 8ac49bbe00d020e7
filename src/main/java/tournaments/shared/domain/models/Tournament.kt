package tournaments.shared.domain.models

import com.selrinix.rewards.common.models.reward.Reward

/**
 * A tournament of the home, upcoming and past lists. Written from its one builder, the data
 * TournamentMapper (its names are the dto's); no file declared it.
 */
data class Tournament(
    val id: String,
    val title: String,
    val backgroundImgUrl: String,
    val foregroundImgUrl: String,
    val startDate: Long,
    val endDate: Long,
    val endFormattedDate: String,
    val currentPlayers: Int,
    val optInStatus: TournamentOptInStatus,
    val myRank: TournamentRank,
    val prize: Reward,
    val rules: TournamentRules,
)
