/*
 * Gson model of a live water polo event that serves scores through the score provider contract,
 * with all score data coming from the nested livedata object. The evr property, the current score
 * and the period score list each read from livedata and return null when it is absent. setLiveData
 * replaces livedata by casting its argument, so callers must pass a LiveDataWaterPoloDto or null.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import com.selrinix.utils.primitives.hasLength
import gr.valdelor.sportsbook.interfaces.ScoreProvider
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.LiveEventDataDto
import java.util.Objects

class LiveWaterPoloDto : LiveEventDto(), ScoreProvider {
    @SerializedName("livedata")
    private var livedata: LiveDataWaterPoloDto? = null

    override fun equals(other :Any?): Boolean {
        if (this === other) return true
        // The exact class check means a subclass instance never equals a LiveWaterPoloDto, even
        // with matching fields.
        if (other == null || LiveWaterPoloDto::class.java != other.javaClass) return false
        if (!super.equals(other)) return false
        val that = other as LiveWaterPoloDto
        return livedata == that.livedata
    }

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), livedata)
    }

    override val evr: WaterPoloEvrDto?
        get() = if (livedata != null) livedata!!.evr else null

    /**
     * Builds six entries in fixed order: Q1, Q2, half time, Q3, Q4, full time. Any missing score
     * becomes an empty HomeAwayDto so that each position keeps its meaning. Overtime is added as a
     * seventh entry only when both its home and away values have length.
     */
    override fun getAllPeriodsScore(): ArrayList<HomeAwayDto>? {
            if (evr == null) return null
            val wpEvr = evr

            val q1 = wpEvr!!.quarterScore1 ?: HomeAwayDto()
            val q2 =wpEvr.quarterScore2 ?: HomeAwayDto()
            val halftime = wpEvr.halfTimeScore ?: HomeAwayDto()
            val q3 = wpEvr.quarterScore3 ?: HomeAwayDto()
            val q4 = wpEvr.quarterScore4 ?: HomeAwayDto()
            val fulltime = wpEvr.fullTimeScore ?: HomeAwayDto()
            val scores: ArrayList<HomeAwayDto> =
                arrayListOf(q1, q2, halftime, q3, q4, fulltime)

            val overtimeScore = wpEvr.overtimeScore
            if (overtimeScore != null && hasLength(overtimeScore.home)
                && hasLength(overtimeScore.away)
            ) {
                scores.add(overtimeScore)
            }
            return scores
        }

    override fun getCurrentScore(): HomeAwayDto? = if (livedata != null) livedata!!.scores else null

    override fun getTotalNumberOfSets(): Int = TOTAL_QUARTERS


    override fun getLiveData(): LiveEventDataDto? {
        return livedata
    }

    override fun setLiveData(value: LiveEventDataDto?) {
        // Passing any other LiveEventDataDto subtype throws ClassCastException.
        livedata = value as LiveDataWaterPoloDto?
    }

    private companion object {
        @Deprecated("")
        const val TOTAL_QUARTERS: Int = 4
    }
}
