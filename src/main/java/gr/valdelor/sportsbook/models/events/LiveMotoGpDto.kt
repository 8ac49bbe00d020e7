/*
 * Specializes LiveEventDto for MotoGP. The livedata JSON key maps to a MotoGP-typed field that
 * backs getLiveData, setLiveData and evr, and equals and hashCode extend the base results with
 * that field.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.LiveEventDataDto
import java.util.Objects

class LiveMotoGpDto : LiveEventDto() {

    @SerializedName("livedata")
    private var livedata: LiveDataMotoGpDto? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because runtime classes are compared, instances of different LiveEventDto subclasses are
        // never equal, even when their base fields match.
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false
        other as LiveMotoGpDto
        return livedata == other.livedata
    }

    override fun getLiveData(): LiveEventDataDto? {
        return livedata
    }

    override fun setLiveData(liveData: LiveEventDataDto?) {
        livedata = liveData as LiveDataMotoGpDto?
    }

    override val evr: MotoGpEvrDto?
        get() {
            return livedata?.evr
        }

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), livedata)
    }


}
