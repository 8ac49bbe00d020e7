/*
 * A live event whose live data is a LiveDataGenericDto read from the "livedata" key; the inherited
 * getter and setter work on that field, and evr is read through it.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.LiveEventDataDto
import java.util.Objects

class LiveDefaultDto : LiveEventDto() {

    @SerializedName("livedata")
    private var livedata: LiveDataGenericDto? = null

    override fun getLiveData(): LiveEventDataDto? = livedata
    override fun setLiveData(value: LiveEventDataDto?) {
        // Storing any other LiveEventDataDto subtype throws ClassCastException here; null is
        // stored as it is.
        this.livedata = value as LiveDataGenericDto?
    }

    override val evr: BaseEvrDto?
        get() = livedata?.evr

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (null == other || LiveDefaultDto::class.java != other.javaClass) return false
        // The fields inherited from LiveEventDto must match as well.
        if (!super.equals(other)) return false

        val that = other as LiveDefaultDto
        return livedata == that.livedata
    }

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), livedata)
    }
}
