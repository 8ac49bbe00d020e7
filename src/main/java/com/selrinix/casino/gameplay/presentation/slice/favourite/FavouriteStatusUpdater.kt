package com.selrinix.casino.gameplay.presentation.slice.favourite

import com.selrinix.casino.gameplay.domain.model.GameFavouriteStatus

/**
 * A stale or failed response leaves the status unchanged, for example target true with isLatest
 * false keeps NOT_FAVOURITE.
 */
internal fun FavouriteSlice.Model.updateStatus(
    succeeded: Boolean,
    isLatest: Boolean,
    target: Boolean,
): FavouriteSlice.Model {
    // The target only becomes the status when both flags hold; the pending request is cleared either way.
    val updatedStatus =
        if (succeeded && isLatest) {
            if (target) {
                GameFavouriteStatus.FAVOURITE
            } else {
                GameFavouriteStatus.NOT_FAVOURITE
            }
        } else {
            this.status
        }
    return copy(status = updatedStatus, requested = null)
}
