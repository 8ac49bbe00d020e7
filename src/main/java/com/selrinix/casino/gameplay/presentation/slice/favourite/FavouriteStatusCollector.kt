/*
 * Stores an incoming favourite status and republishes the view state, merging in any pending
 * request.
 */
package com.selrinix.casino.gameplay.presentation.slice.favourite

import com.selrinix.casino.gameplay.domain.model.GameFavouriteStatus
import com.selrinix.casino.gameplay.presentation.uimodels.FavouriteState

internal suspend fun FavouriteSlice.collectStatus(status: GameFavouriteStatus) {
    // The status is stored first so the when below reads the new value.
    state = state.copy(status = status)
    mutableState.value =
        when (state.status) {
            // UNAVAILABLE hides the control whatever is requested; otherwise, requested=true over
            // NOT_FAVOURITE shows as favourite and pending.
            GameFavouriteStatus.UNAVAILABLE -> FavouriteState.Hidden.INSTANCE
            // A pending request shows its target value until it is resolved.
            else -> FavouriteState.Shown(
                isFavourite =
                    state.requested
                        ?: (state.status == GameFavouriteStatus.FAVOURITE),
                isPending = state.requested != null,
            )
        }
}
