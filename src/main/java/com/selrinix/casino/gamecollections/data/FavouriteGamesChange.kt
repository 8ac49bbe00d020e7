package com.selrinix.casino.gamecollections.data

/**
 * A change to the user's favourite games: the repository sends it to the server, applies it to the
 * local copy and emits it to the favourites listeners. Declared by no file; written from its callers.
 */
enum class FavouriteGamesChange {
    ADDED,
    REMOVED,
}
