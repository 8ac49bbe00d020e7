/*
 * Pairs leaderboard position data with prize sections, defaulting to a default LeaderboardData and
 * an empty list.
 */
package gr.valdelor.sportsbook.seri.domain.progress_prizes

import gr.valdelor.sportsbook.seri.domain.leaderboard.LeaderboardData

data class LeaderboardCustomerData(
  val positionInfo: LeaderboardData = LeaderboardData(),
  val prizeSections: List<PrizeSection> = emptyList()
)
