/*
 * Holds one booster bet leg with its odds, league, event and items; isLive and eventId may be
 * null.
 */
package gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster

data class BetBuilderBoosterLegDto(
    val odds: Double = 0.0,
    val leagueId: Int = 0,
    val isLive: Boolean? = null,
    val eventId: Long? = null,
    val legItems: List<BetBuilderBoosterLegItemDto> = emptyList()
)
