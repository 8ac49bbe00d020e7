/*
 * Holds a reward mapper and a public number formatter, and declares no functions.
 */
package tournaments.shared.presentation.mappers

import calendar.v3.presentation.mappers.RewardUiMapper

class TournamentFormatMapper(
    private val rewardUiMapper: RewardUiMapper,
    val numberFormatter: AmountFormatter,
)
