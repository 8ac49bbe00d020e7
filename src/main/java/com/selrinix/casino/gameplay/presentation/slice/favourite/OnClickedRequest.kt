/*
 * Forwards a click's target favourite value to applyRequest on the slice.
 */
package com.selrinix.casino.gameplay.presentation.slice.favourite

internal suspend fun FavouriteSlice.onClickedRequest(target: Boolean) {
    applyRequest(target)
}
