/*
 * Holds the two opt-in flags for a tournament; both getters read a missing flag as false, so
 * callers see an absent flag exactly as they would an explicit false.
 */
package tournaments.shared.data.models

import com.google.gson.annotations.SerializedName

public class TournamentOptInStatusDto(
    @SerializedName("isOptedIn")
    private val isOptedIn: Boolean? = null,

    @SerializedName("canOptIn")
    internal val canOptIn: Boolean? = null
) {
    public fun getCanOptIn(): Boolean {
        return canOptIn ?: false
    }

    public fun getOptedIn(): Boolean {
        return isOptedIn ?: false
    }

    override fun toString(): String {
        return "TournamentOptInStatusDto(" +
                "_isOptedIn=$isOptedIn, " +
                "_canOptIn=$canOptIn" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TournamentOptInStatusDto) return false
        if (isOptedIn != other.isOptedIn) return false
        if (canOptIn != other.canOptIn) return false
        return true
    }

    /**
     * For isOptedIn = true and canOptIn = null, the result is 1231 * 31 + 0 = 38161, since true
     * hashes to 1231.
     */
    override fun hashCode(): Int {
        var result = isOptedIn?.hashCode() ?: 0
        result = 31 * result + (canOptIn?.hashCode() ?: 0)
        return result
    }
}
