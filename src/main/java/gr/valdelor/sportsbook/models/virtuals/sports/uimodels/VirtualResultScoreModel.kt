/*
 * Holds a virtual result's full-time and half-time team scores, reading each nullable value back
 * as non-null with null as empty; the formatted scores and checks build on these getters.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

data class VirtualResultScoreModel(
        private val _fullTimeHomeTeam: String? = "",
        private val _fullTimeAwayTeam: String? = "",
        private val _halfTimeHomeTeam: String? = "",
        private val _halfTimeAwayTeam: String? = ""
) {
    val fullTimeHomeTeam: String
        get() = _fullTimeHomeTeam ?: ""

    val fullTimeAwayTeam: String
        get() = _fullTimeAwayTeam ?: ""

    val halfTimeHomeTeam: String
        get() = _halfTimeHomeTeam ?: ""

    val halfTimeAwayTeam: String
        get() = _halfTimeAwayTeam ?: ""

    /**
     * For home "2" and away "1" this gives "2 - 1"; empty values still leave the " - ".
     */
    val fullTimeScore: String
        get() = "$fullTimeHomeTeam - $fullTimeAwayTeam"

    val halfTimeScore: String
        get() = "($halfTimeHomeTeam - $halfTimeAwayTeam)"

    /**
     * True only when both half-time values are non-empty, with null counting as empty.
     */
    fun hasHalfTimeScore(): Boolean =
            halfTimeAwayTeam.isNotEmpty() && halfTimeHomeTeam.isNotEmpty()

    fun getAllScores(): List<String> =
            listOf(fullTimeHomeTeam, fullTimeAwayTeam, halfTimeHomeTeam, halfTimeAwayTeam)
}
