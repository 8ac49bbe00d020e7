/*
 * Gson model for compact stake and odds rules; getters replace missing fields with empty text or
 * 0.0 minimum odds, so callers never handle null.
 */
package tournaments.sportsbook.data.models

import com.google.gson.annotations.SerializedName

data class SbTournamentCompactRulesDto(
    @SerializedName("maxStakeText") private val _maxStakeText: String? = null,
    @SerializedName("minStakeText") private val _minStakeText: String? = null,
    @SerializedName("minOdds") private val _minOdds: Double? = null
) {

    val maxStakeText: String
        get() = _maxStakeText.orEmpty()

    val minOdds: Double
        get() = _minOdds ?: 0.0

    val minStakeText: String
        get() = _minStakeText.orEmpty()
}
