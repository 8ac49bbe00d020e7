package com.selrinix.casino.gameplay.domain.model

/**
 * Result of a favourite toggle action.
 */
enum class FavouriteResult {
    /** The game is now one of the user's favourites. */
    ADDED,

    /** The game is no longer one of the user's favourites. */
    REMOVED,

    /** Adding the game to the favourites did not complete. */
    ADD_FAILED,

    /** Removing the game from the favourites did not complete. */
    REMOVE_FAILED,
}
