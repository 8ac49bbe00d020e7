/*
 * Live event data that holds a VolleyTableTennisEvrDto read by Gson from "evr"; equals and
 * hashCode both depend on that field only, so equal instances always share a hash.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.LiveEventDataDto
import java.util.Objects

class LiveDataVolleyTableTennisDto(
    @SerializedName("evr")
    override val evr: VolleyTableTennisEvrDto? = null
) : LiveEventDataDto() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means another LiveEventDataDto subtype with an equal evr still
        // compares unequal.
        if (null == other || LiveDataVolleyTableTennisDto::class.java != other.javaClass) return false
        val that = other as LiveDataVolleyTableTennisDto
        return evr == that.evr
    }

    override fun hashCode(): Int {
        return Objects.hashCode(evr)
    }
}
