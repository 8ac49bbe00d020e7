/*
 * Volleyball and table tennis variant of LiveSetsEventDto that maps livedata to its own typed
 * field. The evr read from that field drives the inherited set scores and supplies the current
 * score.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.LiveEventDataDto
import java.util.Objects

class LiveVolleyTableTennisDto : LiveSetsEventDto() {

    @SerializedName("livedata")
    private var livedata: LiveDataVolleyTableTennisDto? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false
        other as LiveVolleyTableTennisDto
        return livedata == other.livedata
    }

    override fun getCurrentScore(): HomeAwayDto? {
        return evr?.currentScore
    }

    override fun getLiveData(): LiveEventDataDto? {
        return livedata
    }

    override fun setLiveData(liveData: LiveEventDataDto?) {
        // Setting null makes evr, getCurrentScore and getAllPeriodsScore return null and
        // getTotalNumberOfSets return 0. Any other live data type makes the cast throw.
        livedata = liveData as LiveDataVolleyTableTennisDto?
    }

    override val evr: VolleyTableTennisEvrDto?
        get() {
            return livedata?.evr
        }

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), livedata)
    }

}
