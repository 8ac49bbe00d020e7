/*
 * Gives a darts live event the ScoreProvider view. The current score comes from the inherited
 * score, and the period columns come from the evr inside livedata. The hasSets flag decides
 * whether a match-score column comes first, and getTotalNumberOfSets follows the same rule.
 */
package gr.valdelor.sportsbook.models.events

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.interfaces.ScoreProvider
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.LiveEventDataDto
import java.util.Objects

@Keep
class LiveDartsDto : LiveEventDto(), ScoreProvider {
    @SerializedName("livedata")
    private var livedata: LiveDataDartsDto? = null

    /**
     * Reads the inherited score, so livedata plays no part in it.
     */
    override fun getCurrentScore(): HomeAwayDto? = score // take the score from live event dto

    /**
     * With sets the list is match, leg, 180s (three entries), and without sets it is leg, 180s
     * (two entries). A missing value becomes an empty HomeAwayDto, so every column keeps its
     * position.
     */
    override fun getAllPeriodsScore(): ArrayList<HomeAwayDto>? {
        // if we don't have evr we don't have any kind of score
        val currentEvr = evr ?: return null
        val allPeriodsScore = ArrayList<HomeAwayDto>()
        if (currentEvr.hasSets) {
            allPeriodsScore.add(currentEvr.matchScore ?: HomeAwayDto())
        }
        allPeriodsScore.add(currentEvr.legScore ?: HomeAwayDto())
        allPeriodsScore.add(currentEvr.shots180 ?: HomeAwayDto())
        return allPeriodsScore
    }

    override val evr: DartsEvrDto? get() = livedata?.evr

    override fun getLiveData(): LiveEventDataDto? = livedata

    override fun setLiveData(liveData: LiveEventDataDto?) {
        livedata = liveData as LiveDataDartsDto?
    }

    /**
     * Matches the column count of getAllPeriodsScore: 3 with sets, and otherwise 2, including when
     * evr is null.
     */
    override fun getTotalNumberOfSets(): Int {
        // if we don't have evr we don't know if we have sets
        if (evr?.hasSets == true) {
            return 3
        }
        return 2
    }

    override fun getAdvancedScore(): List<HomeAwayDto>? {
        return super<ScoreProvider>.getAdvancedScore()
    }

    /**
     * Equal only for the same class with equal inherited fields and equal livedata, and hashCode
     * combines the same parts.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        if (!super.equals(o)) return false
        val that = o as LiveDartsDto
        return (livedata == that.livedata)
    }

    override fun hashCode(): Int = Objects.hash(super.hashCode(), livedata)
}
