/*
 * Live event data whose only field is "evr", which Gson reads into a SnookerEvrDto; equals and
 * hashCode both rest on that field alone, so they stay consistent.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.LiveEventDataDto
import java.util.Objects

class LiveDataSnookerDto(
    @SerializedName("evr")
    override val evr: SnookerEvrDto? = null
) : LiveEventDataDto() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required; an instance of any other LiveEventDataDto subtype is
        // never equal.
        if (null == other || LiveDataSnookerDto::class.java != other.javaClass) return false
        val that = other as LiveDataSnookerDto
        return evr == that.evr
    }

    override fun hashCode(): Int {
        return Objects.hashCode(evr)
    }
}
