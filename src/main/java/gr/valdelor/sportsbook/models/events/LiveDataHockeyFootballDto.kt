/*
 * Holds the "evr" payload of live event data, which Gson reads into a HockeyFootballEvrDto;
 * equality and hash depend only on that one field.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.LiveEventDataDto
import java.util.Objects

class LiveDataHockeyFootballDto(
    @SerializedName("evr")
    override val evr: HockeyFootballEvrDto? = null
) : LiveEventDataDto() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class match means a subclass never equals this type, even with the same evr.
        if (null == other || LiveDataHockeyFootballDto::class.java != other.javaClass) return false
        val that = other as LiveDataHockeyFootballDto
        return evr == that.evr
    }

    override fun hashCode(): Int {
        return Objects.hashCode(evr)
    }
}
