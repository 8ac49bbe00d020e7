/*
 * Abstract contract for set-based score data. Subclasses supply the total set score, the current
 * set and its game score, each side's sets won and per-set score strings, the maximum set count,
 * and which team is serving.
 */
package gr.valdelor.sportsbook.models.events

import gr.valdelor.sportsbook.interfaces.TeamServingInfo
import gr.valdelor.sportsbook.models.HomeAwayDto

abstract class SetsEvrDto : BaseEvrDto(), TeamServingInfo {

    abstract val totalSetScore: HomeAwayDto?

    abstract val currentSetGamesScore: HomeAwayDto?

    abstract val currentScore: HomeAwayDto?

    abstract val homeSetsWon: Int

    abstract val awaySetsWon: Int

    abstract val currentSetNumber: Int

    abstract val homeSetsScore: ArrayList<String>?

    abstract val awaySetsScore: ArrayList<String>?

    abstract val maxSets: Int

    abstract override val isServerAwayTeam: Boolean?

    abstract override val isServerHomeTeam: Boolean?

}
