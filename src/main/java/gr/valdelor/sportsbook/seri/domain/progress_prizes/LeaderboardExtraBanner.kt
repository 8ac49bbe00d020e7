/*
 * Optional leaderboard banner content; every field is nullable and has no default, so callers pass
 * each one.
 */
package gr.valdelor.sportsbook.seri.domain.progress_prizes

data class LeaderboardExtraBanner(
  val topPlacement: Boolean?,
  val textColor: String?,
  val title: String?,
  val text: String?,
  val ctaText: String?,
  val offerId: Long?,
  val offerUrl: String?,
  val image: String?,
  val overlayImage: String?
)
