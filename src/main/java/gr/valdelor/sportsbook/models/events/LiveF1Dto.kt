/*
 * Binds F1 live data, which Gson fills from the livedata JSON key, to the shared LiveEventDto
 * contract. getLiveData, setLiveData and evr expose it, and equals and hashCode fold it in.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.LiveEventDataDto
import java.util.Objects

class LiveF1Dto : LiveEventDto() {

    @SerializedName("livedata")
    private var livedata: LiveDataF1Dto? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false
        other as LiveF1Dto
        return livedata == other.livedata
    }

    override fun getLiveData(): LiveEventDataDto? {
        return livedata
    }

    override fun setLiveData(liveData: LiveEventDataDto?) {
        // Null is accepted, but any non-null value that is not a LiveDataF1Dto makes this cast
        // throw ClassCastException.
        livedata = liveData as LiveDataF1Dto?
    }

    override val evr: F1EvrDto?
        get() = livedata?.evr

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), livedata)
    }
}
