/*
 * Applies a captured Boolean to a value, with the case index choosing which state type and field
 * to set; the state cases use copy, so the passed state itself is left as it was.
 */
package renlaFen.presentation

import casino.viewModels.CasinoUiState
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsState
import cyroVan.available.ui.AvailableOfferState

class FlagStateUpdater(
    private val flag: Boolean,
    private val caseIndex: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any = when (caseIndex) {
        0 -> (value as RenlaFenState).copy(isLoading = flag)
        1 -> (value as CasinoUiState).copy(isUserLoggedIn = flag)
        // The Int sign is kept when the flag is true and flipped otherwise, so 5 with false gives
        // -5.
        2 -> if (flag) value as Int else -(value as Int)
        3 -> (value as PointsDetailsState).copy(isLoading = flag)
        else -> (value as AvailableOfferState).copy(isLoggedIn = flag)
    }
}
