/*
 * Holds a water polo score for regular time and any penalty shootout, with a flag for showing the
 * shootout.
 */
package com.selrinix.sportsbook.betofday.model

data class WaterPoloResultsModel(
    val standardTimeScore: ScoreModel?,
    val shootoutScore: ScoreModel?,
    val showPenaltyShootout: Boolean
) {

    // Hashing and printing start with showPenaltyShootout, unlike the constructor order
    override fun hashCode(): Int {
        // Multiplies by 31 per step and hashes null scores as 0. The generated equals compares the
        // same three properties, so equal objects get equal hashes.
        var result = showPenaltyShootout.hashCode()
        result = 31 * result + (standardTimeScore?.hashCode() ?: 0)
        result = 31 * result + (shootoutScore?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "WaterPoloResultsModel(showPenaltyShootout=$showPenaltyShootout, standardTimeScore=$standardTimeScore, shootoutScore=$shootoutScore)"
}
