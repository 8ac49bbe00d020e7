/*
 * Progress-and-prizes content: colours, title, player count, settled flag, version, customer data
 * and two optional tabs that are null by default.
 */
package gr.valdelor.sportsbook.seri.domain.progress_prizes

data class ProgressPrizes(
  val color1: String = "",
  val customerData: LeaderboardCustomerData = LeaderboardCustomerData(),
  val headerColor: String = "",
  val isSettled: Boolean = false,
  val leaderboardTab: LeaderboardTab? = null,
  val challengesTab: ChallengesTab? = null,
  val title: String = "",
  val totalPlayers: String = "",
  val version: String = ""
)
