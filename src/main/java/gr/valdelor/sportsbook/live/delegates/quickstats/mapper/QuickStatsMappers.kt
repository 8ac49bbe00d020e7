/*
 * Holds one mapper per supported sport: football, tennis and basketball.
 */
package gr.valdelor.sportsbook.live.delegates.quickstats.mapper

internal class QuickStatsMappers(
        val football: FootballQuickStatsMapper,
        val tennis: TennisQuickStatsMapper,
        val basketball: BasketballQuickStatsMapper)
