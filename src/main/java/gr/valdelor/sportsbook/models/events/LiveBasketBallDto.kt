/*
 * Gives a basketball live event the ScoreProvider view. Gson fills livedata, and evr is read
 * through it on each access. The period list and the set count are both chosen by
 * regularPeriodsCount and then extended by any extra period scores.
 */
package gr.valdelor.sportsbook.models.events

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.interfaces.ScoreProvider
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.LiveEventDataDto
import java.util.Objects

@Keep
class LiveBasketBallDto : LiveEventDto(), ScoreProvider {
    @SerializedName("livedata")
    private var livedata: LiveDataBasketballDto? = null

    @Suppress("ReturnCount")
    override fun getAllPeriodsScore(): ArrayList<HomeAwayDto>? {
        // No evr means no period data at all, so null is returned instead of an empty list.
        evr ?: return null
        val allPeriods = ArrayList<HomeAwayDto>()
        // Without a first period score the list stays empty, and extra periods are then skipped
        // too.
        if (evr?.firstPeriodScore != null) {
            allPeriods.addAll(
                evr?.let {
                    // The count picks the layout: 1 gives the first period only, 2 gives both
                    // halves plus full time, and any other value gives four periods with half time
                    // and full time. Null entries are dropped afterwards, so the list can be
                    // shorter than the layout.
                    when (it.regularPeriodsCount) {
                        1 -> listOf(it.firstPeriod)
                        2 -> listOf(it.firstPeriod, it.secondPeriod, it.fullTimeScore)
                        else -> listOf(it.firstPeriod, it.secondPeriod, it.halfTimeScore, it.thirdPeriod, it.fourthPeriod, it.fullTimeScore)
                    }.filterNotNull()
                } ?: emptyList()
            )
            // Extra periods come last in their given order, without their nulls.
            evr?.extraPeriodScores?.let { allPeriods.addAll(it.filterNotNull()) }
        }
        return allPeriods
    }

    override fun getCurrentScore(): HomeAwayDto? = livedata?.scores

    override val evr: BasketballEvrDto? get() = livedata?.evr

    override fun getLiveData(): LiveEventDataDto? = livedata

    override fun setLiveData(liveData: LiveEventDataDto?) {
        livedata = liveData as LiveDataBasketballDto?
    }

    /**
     * Counts layout slots, not non-null scores, so it can exceed the size of getAllPeriodsScore.
     * For example, regularPeriodsCount 4 with two extra periods gives 6 + 2 = 8, and no evr gives
     * 0.
     */
    override fun getTotalNumberOfSets(): Int {
        val evr = this.evr ?: return 0
        val setsFromRegularPeriod = when (evr.regularPeriodsCount) {
            1 -> 1
            2 -> 3
            else -> 6
        }
        val setsFromExtraPeriods = evr.extraPeriodScores?.size ?: 0
        return setsFromRegularPeriod + setsFromExtraPeriods
    }

    override fun getAdvancedScore(): List<HomeAwayDto>? {
        return super<ScoreProvider>.getAdvancedScore()
    }

    /**
     * Equal only for the same class with equal inherited fields and equal livedata, and hashCode
     * combines the same parts.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o == null || javaClass != o.javaClass) {
            return false
        }
        if (!super.equals(o)) {
            return false
        }
        val that = o as LiveBasketBallDto
        return (livedata == that.livedata)
    }

    override fun hashCode(): Int = Objects.hash(super.hashCode(), livedata)
}
