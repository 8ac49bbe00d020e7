/*
 * Keeps the GameCollectionRefresher passed to its constructor and returns that same instance on
 * each read within this module.
 */
package com.selrinix.casino.gamecollections.domain.usecase

import com.selrinix.casino.gamecollections.domain.repository.GameCollectionRefresher

internal class RecentlyPlayedGamesRepositoryWrapper(
    casinoRecentlyPlayedGamesRepository: GameCollectionRefresher
) {
    val recentlyPlayedGamesRepository: GameCollectionRefresher =
        casinoRecentlyPlayedGamesRepository
}
