/*
 * Holds one betting tutorial's display text, sport icon resource, optional article id and the
 * market type ids it excludes.
 */
package gr.valdelor.sportsbook.models

import java.util.HashSet

data class BettingTutorial(
    val title: String,
    val description: String,
    val sportIconRes: Int,
    val excludedMarketTypeIds: HashSet<Int> = HashSet(),
    val articleId: Int? = null,
) {
    companion object {
        const val OVERTIME_TUTORIAL_ID = "overtime"
        const val VOID_NOT_STARTING_PLAYER_ID = "vnsp"
    }
}
