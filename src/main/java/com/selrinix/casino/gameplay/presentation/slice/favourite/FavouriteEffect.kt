package com.selrinix.casino.gameplay.presentation.slice.favourite

import com.selrinix.casino.gameplay.domain.model.FavouriteResult

/**
 * One-shot effect emitted by the favourite slice.
 */
sealed interface FavouriteEffect {

    /** Outcome of an add / remove request. */
    data class ShowResult(val result: FavouriteResult) : FavouriteEffect
}
