/*
 * Snooker variant of LiveEventDto. It stores the livedata JSON object in a snooker-typed field,
 * exposes it through the base live data accessors and evr, and includes it in equality and
 * hashing.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.LiveEventDataDto
import java.util.Objects

class LiveSnookerDto : LiveEventDto() {

    @SerializedName("livedata")
    private var livedata: LiveDataSnookerDto? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false
        other as LiveSnookerDto
        return livedata == other.livedata
    }

    override fun getLiveData(): LiveEventDataDto? {
        return livedata
    }

    override fun setLiveData(liveData: LiveEventDataDto?) {
        livedata = liveData as LiveDataSnookerDto?
    }

    override val evr: SnookerEvrDto?
        get() {
            // This is null whenever livedata is null, so callers see no evr until live data has
            // been deserialized or set.
            return livedata?.evr
        }

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), livedata)
    }

}
