/*
 * Replaces only the favourite field of the screen state through updateState.
 */
package com.selrinix.casino.gameplay.presentation

import com.selrinix.casino.gameplay.presentation.uimodels.FavouriteState

private fun GamePlayViewModel.applyFavouriteState(favourite: FavouriteState) =
    updateState { copy(favourite = favourite) }
