/*
 * Converts a Bet2 into UiBetData for display, formatting every odds value with the given OddsType.
 * Each nested bet becomes one map entry: a summary item for its event, paired with one item per
 * market. Odds set on a nested bet take priority; otherwise they come from outcomes.
 */
package bet.mapping

import ag.obraria.virtualstadium.datasdk.model.Bet2
import ag.obraria.virtualstadium.datasdk.model.BetType
import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.braleria.model.UiBetData
import com.betano.sportsbook.R

fun Bet2.toBetSelection(oddsType: OddsType, betVsString: String): UiBetData {
    // BetType.NONE has no label resource, so betNameRes stays null.
    val nameRes = when (betType) {
        BetType.MULTI_BET -> R.string.bet_type_multi_bet
        BetType.SAME_GAME_MULTI -> R.string.bet_type_bet_same_game_multi
        BetType.SINGLE -> R.string.bet_type_single
        BetType.BET_BUILDER -> R.string.bet_type_bet_builder
        BetType.NONE -> null
    }
    return UiBetData(
        bet = this,
        betId = id,
        betType = betType,
        betNameRes = nameRes,
        competitorId = competitor?.id,
        totalOdds = odds.format(oddsType),
        parentId = parentContent?.id ?: "",
        name = name,
        betSlipItems = bets.associate { bet2 ->
            val event = bet2.event
            // When set, these odds override outcome odds for the summary and for every market
            // item; otherwise the summary uses the first outcome of the first market.
            val betOdds = bet2.odds
            val outcome = bet2.markets.firstOrNull()?.outcomes?.firstOrNull()
            val odds = betOdds ?: outcome?.odds
            // Without an event name, fall back to "home vs away" when exactly two teams are known
            val eventName = event.name ?: run {
                val teams = event.teams
                if (teams.size == 2) {
                    // betVsString is a format pattern filled with the first and last team names in
                    // that order, e.g. "%s vs %s" gives "A vs B".
                    betVsString.format(
                        teams.first().name,
                        teams.last().name
                    )
                } else {
                    ""
                }
            }
            // The summary leaves betName and betDescription blank; missing odds become an empty
            // string.
            UiBetData.MultiBetItem(
                id = bet2.id,
                sportId = event.sportId,
                betName = "",
                eventName = eventName,
                betDescription = "",
                betOdds = odds?.format(oddsType) ?: ""
            ) to bet2.markets.map { market ->
                val marketOutcome = market.outcomes.firstOrNull()
                // Each market falls back to its own first outcome, not the summary's.
                val marketOdds = betOdds ?: marketOutcome?.odds
                UiBetData.MultiBetItem(
                    id = market.id,
                    sportId = event.sportId,
                    betName = marketOutcome?.description ?: "",
                    eventName = eventName,
                    betDescription = market.name,
                    betOdds = marketOdds?.format(oddsType) ?: ""
                )
            }
        }
    )
}
