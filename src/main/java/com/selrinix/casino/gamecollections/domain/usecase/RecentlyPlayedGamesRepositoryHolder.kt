/*
 * Module-internal holder that keeps the GameCollectionRefresher given at construction and exposes
 * it as a read-only property.
 */
package com.selrinix.casino.gamecollections.domain.usecase

import com.selrinix.casino.gamecollections.domain.repository.GameCollectionRefresher

internal class RecentlyPlayedGamesRepositoryHolder(
    casinoRecentlyPlayedGamesRepository: GameCollectionRefresher
) {
    val recentlyPlayedGamesRepository: GameCollectionRefresher = casinoRecentlyPlayedGamesRepository
}
