/*
 * Carries hockey and football live data from the livedata key and implements ScoreProvider on top
 * of it. The current score comes straight from the live data, while per-period scores and the
 * period count come from evr, which reads the same live data.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.interfaces.ScoreProvider
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.LiveEventDataDto
import java.util.Objects

class LiveHockeyFootballDto : LiveEventDto(), ScoreProvider {

    @SerializedName("livedata")
    private var livedata: LiveDataHockeyFootballDto? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false
        other as LiveHockeyFootballDto
        return livedata == other.livedata
    }

    override fun getCurrentScore(): HomeAwayDto? {
        return livedata?.scores
    }

    override fun getAllPeriodsScore(): ArrayList<HomeAwayDto>? {
        return evr?.periodScores
    }

    override fun getAdvancedScore(): List<HomeAwayDto>? {
        // Keeps ScoreProvider's default; the explicit super<ScoreProvider> selects that
        // interface's implementation.
        return super<ScoreProvider>.getAdvancedScore()
    }

    override fun getTotalNumberOfSets(): Int {
        // Counts the periodScores entries, so it gives 0 when live data, evr or the list is
        // missing; for example, three period entries give 3.
        return evr?.periodScores?.size ?: 0
    }

    override fun getLiveData(): LiveEventDataDto? {
        return livedata
    }

    override fun setLiveData(liveData: LiveEventDataDto?) {
        livedata = liveData as LiveDataHockeyFootballDto?
    }

    override val evr: HockeyFootballEvrDto?
        get() = livedata?.evr

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), livedata)
    }

}
