/*
 * Base for set-based sports that builds ScoreProvider results from the subclass's evr home and
 * away set lists. An advancedScore from JSON or from setAdvancedScore replaces the interface's
 * default advanced score.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.interfaces.ScoreProvider
import gr.valdelor.sportsbook.models.HomeAwayDto
import java.util.Objects

abstract class LiveSetsEventDto : LiveEventDto(), ScoreProvider {

    abstract override val evr: SetsEvrDto?

    @SerializedName("advancedScore")
    private var advancedScoreOverride: List<HomeAwayDto>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false
        other as LiveSetsEventDto
        return advancedScoreOverride == other.advancedScoreOverride
    }

    abstract override fun getCurrentScore(): HomeAwayDto?

    override fun getAdvancedScore(): List<HomeAwayDto>? {
        // Any non-null override wins, even an empty list.
        return advancedScoreOverride ?: super<ScoreProvider>.getAdvancedScore()
    }

    fun setAdvancedScore(score: List<HomeAwayDto>?) {
        this.advancedScoreOverride = score
    }

    override fun getAllPeriodsScore(): ArrayList<HomeAwayDto>? {
        val evr = evr
        if (evr == null) {
            return null
        }

        val home = evr.homeSetsScore
        val away = evr.awaySetsScore

        if (home == null) {
            return null
        }

        val scores = ArrayList<HomeAwayDto>()
        // Pairs entries by index and stops at the first empty entry on either side; for example,
        // with three home sets where the third is empty, only two pairs come back. A null away
        // list yields an empty list, not null.
        for (i in home.indices) {
            if (away == null) break
            if (home[i].isEmpty()) break
            if (away[i].isEmpty()) break
            scores.add(HomeAwayDto(home[i], away[i]))
        }

        return scores
    }

    override fun getTotalNumberOfSets(): Int {
        val evr = evr
        // Counts home set entries, including trailing empty ones that getAllPeriodsScore drops, so
        // this count can exceed the size of that list.
        return evr?.homeSetsScore?.size ?: 0
    }

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), advancedScoreOverride)
    }
}
