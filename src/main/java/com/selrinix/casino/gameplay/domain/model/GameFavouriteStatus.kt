package com.selrinix.casino.gameplay.domain.model

/**
 * Domain-level model representing the favourite status of a game.
 */
enum class GameFavouriteStatus {
    /** Favourite state is unknown. */
    UNAVAILABLE,
    /** Game **is** in the user's favourites. */
    FAVOURITE,
    /** Game is **not** in the user's favourites. */
    NOT_FAVOURITE,
}
