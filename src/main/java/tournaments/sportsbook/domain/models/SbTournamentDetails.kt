/*
 * Bundles one sportsbook tournament's data into one immutable value: identity, images, the active
 * period as a range of Long values, opt-in status, the user's rank, prize pool, terms,
 * participating events and rules.
 */
package tournaments.sportsbook.domain.models

import com.selrinix.rewards.common.models.reward.Reward
import common.models.rewards.presentation.sbEvents.OfferRuleUiModel
import gr.valdelor.sportsbook.models.missions.ui.ParticipatingEvent
import kotlin.ranges.LongRange
import tournaments.shared.domain.models.TournamentOptInStatus
import tournaments.shared.domain.models.TournamentRank

/**
 * Prizes, examples and howScoringWorks are ArrayList<*>, so their element type is unknown and
 * readers must cast elements before use.
 */
data class SbTournamentDetails(
   val id: String,
   val title: String,
   val backgroundImg: String,
   val foregroundImg: String,
   val activePeriod: LongRange,
   val endDateFormatted: String,
   val leaderboardPollingInterval: Long,
   val prizes: ArrayList<*>,
   val totalWinners: Int,
   val optInStatus: TournamentOptInStatus,
   val myRank: TournamentRank,
   val prizePool: Reward,
   val termsAndConditionsText: String,
   val shouldExpandTermsByDefault: Boolean,
   val examples: ArrayList<*>,
   val howScoringWorks: ArrayList<*>,
   val playables:  List<ParticipatingEvent>,
   val rules: List<OfferRuleUiModel>

)
