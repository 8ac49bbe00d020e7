/*
 * Carries an opt-in error body with title, details and status. Only details has a public getter,
 * which defaults to an empty string; title and status are private and appear only through
 * toString, equals and hashCode.
 */
package tournaments.shared.data.models

import com.google.gson.annotations.SerializedName

public class TournamentOptInErrorDto(
    @SerializedName("title")
    private val title: String? = null,

    @SerializedName("details")
    internal val details: String? = null,

    @SerializedName("status")
    private val status: Int? = null
) {
    public fun getDetails(): String {
        return details.orEmpty()
    }

    override fun toString(): String {
        return "TournamentOptInErrorDto(" +
                "_title=$title, " +
                "_details=$details, " +
                "_status=$status" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TournamentOptInErrorDto) return false
        if (title != other.title) return false
        if (details != other.details) return false
        if (status != other.status) return false
        return true
    }

    /**
     * With only status set to 5, the result is 5, because the null title and details each add 0
     * before the last step; with only title set, the result is its hash times 961.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }
}
