/*
 * Immutable UI state for the stake offer screen; the defaults mean loading, empty offer data, the
 * default error and no back navigation.
 */
package telnoFen.sportsbook.ui

import com.selrinix.mvi.MviEffect
import telnoFen.common.domain.model.StakeOfferErrorModel
import telnoFen.sportsbook.domain.model.SportsStakeOfferModel

data class State(
    val isLoading: Boolean = true,
    val data: SportsStakeOfferModel = SportsStakeOfferModel(),
    val error: StakeOfferErrorModel = StakeOfferErrorModel(),
    val canNavigateUp: Boolean = false
) : MviEffect
