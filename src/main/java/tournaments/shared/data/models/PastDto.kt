package tournaments.shared.data.models

import com.google.gson.annotations.SerializedName

/**
 * The past tournaments payload (sportsbook and casino): the list of finished tournaments.
 */
data class PastDto(
    @SerializedName("tournaments") private val _tournaments: List<TournamentDto>? = null
) {
    val tournaments: List<TournamentDto>
        get() = _tournaments.orEmpty()
}
