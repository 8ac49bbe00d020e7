/*
 * Wraps a favourite-slice effect in GamePlayEffect.Favourite and passes it to setEffect.
 */
package com.selrinix.casino.gameplay.presentation

import com.selrinix.casino.gameplay.presentation.slice.favourite.FavouriteEffect

private fun GamePlayViewModel.applyFavouriteEffect(effect: FavouriteEffect) =
    setEffect { GamePlayEffect.Favourite(effect) }
