/*
 * Soccer variant of LiveEventDto with two Gson-filled fields: the soccer live data under livedata
 * and a nullable sv flag. Both take part in equals and hashCode alongside the base fields.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.LiveEventDataDto
import java.util.Objects

class LiveSoccerDto : LiveEventDto() {

    @SerializedName("livedata")
    private var livedata: LiveDataSoccerDto? = null

    @SerializedName("sv")
    private var sv: Boolean? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false
        other as LiveSoccerDto
        return sv == other.sv && livedata == other.livedata
    }

    override fun getLiveData(): LiveEventDataDto? {
        return livedata
    }

    override fun setLiveData(liveData: LiveEventDataDto?) {
        livedata = liveData as LiveDataSoccerDto?
    }
    /**
     * Returns the raw sv value, so it is null when sv was absent or null in the JSON, and callers
     * must pick their own default.
     */
    fun getSelectionsVisible(): Boolean? = this.sv

    override val evr: SoccerEvrDto?
        get() {
            return livedata?.evr
        }

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), sv, livedata)
    }

}
