/*
 * Says which progress tabs to show, NONE by default, together with two colours.
 */
package gr.valdelor.sportsbook.seri.domain.progress_prizes

data class SeriProgressTabs(
  val tabs: ProgressTabs = ProgressTabs.NONE,
  val color1: String = "",
  val headerColor: String = ""
) {
  enum class ProgressTabs {
    NONE,
    LEADERBOARD,
    CHALLENGES,
    BOTH;
  }
}
