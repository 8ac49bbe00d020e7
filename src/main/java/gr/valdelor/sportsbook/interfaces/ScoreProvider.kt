/*
 * Exposes period scores and derives a two-entry score: the sets won by each side over finished
 * periods, plus the current period.
 */
package gr.valdelor.sportsbook.interfaces

import gr.valdelor.sportsbook.models.HomeAwayDto

interface ScoreProvider {
    fun getAllPeriodsScore(): ArrayList<HomeAwayDto>?
    fun getTotalNumberOfSets(): Int
    fun getCurrentScore(): HomeAwayDto?

    fun getAdvancedScore(): List<HomeAwayDto>? {
        getAllPeriodsScore()?.let { allPeriods ->
            val splitScore = if (allPeriods.size > 1) {
                var sets: List<HomeAwayDto>

                var numberOfSetsHomeWin = 0
                run {
                    sets = allPeriods.subList(0, allPeriods.size - 1)
                }

                sets.forEach { set ->
                    if (set.homeAsInt > set.awayAsInt) {
                        numberOfSetsHomeWin++
                    }
                }

                HomeAwayDto("$numberOfSetsHomeWin", "${sets.size - numberOfSetsHomeWin}")
            } else HomeAwayDto()

            return listOf(splitScore, allPeriods.lastOrNull() ?: HomeAwayDto("0", "0"))
        }
        return null
    }
}
