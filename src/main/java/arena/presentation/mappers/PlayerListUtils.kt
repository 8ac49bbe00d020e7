/*
 * Query helpers over market item lists. maxStatCount gives the largest selection count, or 0 when
 * the list is empty.
 */
package arena.presentation.mappers

import gr.valdelor.sportsbook.viewModels.MarketItem2

fun List<MarketItem2>.hasPlayerStats(): Boolean =
    any { it.lineText != null }

fun List<MarketItem2>.hasNamedPlayers(): Boolean =
    any { !it.title?.text.isNullOrBlank() }

fun List<MarketItem2>.maxStatCount(): Int =
    maxOfOrNull { it.selections.list.size } ?: 0
