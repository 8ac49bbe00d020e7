/*
 * Sets or replaces the pending favourite target on the model.
 */
package com.selrinix.casino.gameplay.presentation.slice.favourite

private fun FavouriteSlice.Model.updateRequested(target: Boolean): FavouriteSlice.Model =
    copy(requested = target)
