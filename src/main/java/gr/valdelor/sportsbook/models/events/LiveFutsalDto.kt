/*
 * Futsal variant of LiveEventDto. Gson fills the livedata key into a futsal-typed field, which the
 * live data accessors and evr read and write, and which equals and hashCode add to the base
 * comparison.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.LiveEventDataDto
import java.util.Objects

class LiveFutsalDto : LiveEventDto() {

    @SerializedName("livedata")
    private var livedata: LiveDataFutsalDto? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false
        other as LiveFutsalDto
        return livedata == other.livedata
    }

    override fun getLiveData(): LiveEventDataDto? {
        return livedata
    }

    override fun setLiveData(liveData: LiveEventDataDto?) {
        // A null argument clears the field, while a non-null value of another live data type
        // throws ClassCastException.
        livedata = liveData as LiveDataFutsalDto?
    }

    override val evr: FutsalEvrDto?
        get() {
            return livedata?.evr
        }

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), livedata)
    }

}
