/*
 * Leaderboard tab content: article id, hero and top prize sections, a note and an extra banner
 * that stays null unless supplied.
 */
package gr.valdelor.sportsbook.seri.domain.progress_prizes

import gr.valdelor.sportsbook.seri.domain.leaderboard.prizes.HeroPrizesSection
import gr.valdelor.sportsbook.seri.domain.leaderboard.prizes.TopPrizesSection

data class LeaderboardTab(
  val articleId: Int = 0,
  val heroPrizesSection: HeroPrizesSection = HeroPrizesSection("", "", "", "", emptyList(), ""),
  val leaderboardNote: String = "",
  val topPrizesSection: TopPrizesSection = TopPrizesSection(),
  val extraBanner: LeaderboardExtraBanner? = null
)
