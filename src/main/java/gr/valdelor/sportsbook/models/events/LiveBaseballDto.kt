/*
 * Gives a baseball live event the ScoreProvider view: Gson fills livedata from the "livedata" key,
 * and the score getters read through it, taking the current score from its scores and the periods
 * from the innings in its evr.
 */
package gr.valdelor.sportsbook.models.events

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.interfaces.ScoreProvider
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.LiveEventDataDto
import java.util.Objects

@Keep
class LiveBaseballDto : LiveEventDto(), ScoreProvider {
    @SerializedName("livedata")
    private var livedata: LiveDataBaseballDto? = null

    override fun getCurrentScore(): HomeAwayDto? = livedata?.scores

    /**
     * Each inning is one period entry; the result is null when livedata or its evr is absent.
     */
    override fun getAllPeriodsScore(): ArrayList<HomeAwayDto>? = evr?.innings

    override val evr: BaseballEvrDto? get() = livedata?.evr

    override fun getLiveData(): LiveEventDataDto? = livedata

    override fun setLiveData(liveData: LiveEventDataDto?) {
        // A LiveEventDataDto of another sport makes this cast throw ClassCastException, while null
        // is stored as is.
        livedata = liveData as LiveDataBaseballDto?
    }

    override fun getTotalNumberOfSets(): Int {
        // One set per inning, so nine innings give 9, and no evr or no innings gives 0.
        return evr?.innings?.size ?: 0
    }

    override fun getAdvancedScore(): List<HomeAwayDto>? {
        // Uses the ScoreProvider default rather than any version from LiveEventDto.
        return super<ScoreProvider>.getAdvancedScore()
    }

    /**
     * Two events are equal only if they are the same class, the inherited fields match and
     * livedata matches; hashCode mixes the same two parts, so equal objects hash alike.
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
        val that = o as LiveBaseballDto
        return (livedata == that.livedata)
    }

    override fun hashCode(): Int = Objects.hash(super.hashCode(), livedata)
}
