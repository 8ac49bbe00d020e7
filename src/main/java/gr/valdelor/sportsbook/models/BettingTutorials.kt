/*
 * Wraps betting tutorials keyed by string id, built from sportsbook settings.
 */
package gr.valdelor.sportsbook.models

data class BettingTutorials(
    val tutorials: Map<String, BettingTutorial> = emptyMap(),
) {
    companion object {
        fun from(sportsbookSettings: SportsbookSettings): BettingTutorials {
            // Generic tutorials are added after market ones, so the generic tutorial wins on a
            // shared key.
            return BettingTutorials(
                sportsbookSettings.marketTutorials + sportsbookSettings.genericTutorials
            )
        }
    }
}
