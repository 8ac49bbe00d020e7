/*
 * Base shape for live event data read from JSON: clock, period, score, server and per-set lists,
 * with subclasses supplying evr. Equality and hashing use the same six fields and ignore evr, so
 * two instances of one subclass with different evr compare equal.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.events.BaseEvrDto
import java.util.Objects

abstract class LiveEventDataDto {
    abstract val evr: BaseEvrDto?

    @SerializedName("t")
    var clockTime: ClockDto? = null

    @SerializedName("pd")
    var periodDescription: String? = null

    @SerializedName("sc")
    var scores: HomeAwayDto? = null

    /**
     * Server and set lists can be assigned only inside this class or by Gson reflection; other
     * code just reads them.
     */
    @SerializedName("srv")
    var server: Int? = null
        private set

    @SerializedName("sa")
    var setsAway: ArrayList<String>? = null
        private set

    @SerializedName("sh")
    var setsHome: ArrayList<String>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass keeps instances of different subclasses unequal even when all fields
        // match.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as LiveEventDataDto

        return (periodDescription == that.periodDescription) &&
                (scores == that.scores) &&
                (server == that.server) &&
                (setsHome == that.setsHome) &&
                (setsAway == that.setsAway) &&
                (clockTime == that.clockTime)
    }

    /**
     * Hashes exactly the fields equals compares, so equal objects share a hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(periodDescription, scores, server, setsHome, setsAway, clockTime)
    }
}
