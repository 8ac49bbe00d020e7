/*
 * Tennis variant of LiveSetsEventDto. The livedata key fills a tennis-typed field whose evr feeds
 * the inherited set-score logic, and getCurrentScore reads the live score from that evr.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.LiveEventDataDto
import java.util.Objects

class LiveTennisDto : LiveSetsEventDto() {

    @SerializedName("livedata")
    private var livedata: LiveDataTennisDto? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        // The base check also compares advancedScoreOverride, so two tennis events differ even if
        // only their advanced scores differ.
        if (!super.equals(other)) return false
        other as LiveTennisDto
        return livedata == other.livedata
    }

    override fun getCurrentScore(): HomeAwayDto? {
        // This is null if either livedata or its evr is missing.
        return evr?.currentScore
    }

    override fun getLiveData(): LiveEventDataDto? {
        return livedata
    }

    override fun setLiveData(liveData: LiveEventDataDto?) {
        livedata = liveData as LiveDataTennisDto?
    }

    override val evr: TennisEvrDto?
        get() {
            return livedata?.evr
        }

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), livedata)
    }

}
