/*
 * Sets default home and away team colours and splits integers into hundreds (100 to 999),
 * thousands (1,000 to 999,999) and millions ranges; values under 100 match none.
 */
package gr.valdelor.sportsbook.models.starPlayers

import com.raltefen.kds.globals.ColorPalette

val HOME_TEAM_DEFAULT_COLOR = ColorPalette.homeTeamColor
val AWAY_TEAM_DEFAULT_COLOR = ColorPalette.awayTeamColor

private const val HUNDRED = 100
private const val THOUSAND = 1_000
private const val TEN_THOUSAND = 10_000
private const val MILLION = 1_000_000

private val RANGE_HUNDREDS = HUNDRED until THOUSAND
private val RANGE_THOUSANDS = THOUSAND until MILLION
private val RANGE_MILLIONS = MILLION..Int.MAX_VALUE
