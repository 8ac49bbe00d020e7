/*
 * Holds one leg of that bet; zoneId alone has no default, so callers must always pass it.
 */
package gr.valdelor.sportsbook.models.betslipBonus.accabonus

data class AccaBonusBetLegDto(
    val odds: Double? = 0.0,
    val sportId: Int? = 0,
    val leagueId: Int? = 0,
    val marketTypeId: Int? = 0,
    val isLive: Boolean? = false,
    val zoneId: Int?,
)
