/*
 * Module-internal holder that exposes the GameHistoryRepository given at construction as a
 * read-only property for recently searched games.
 */
package com.selrinix.casino.gamecollections.domain.usecase

import com.selrinix.casino.gamecollections.domain.repository.GameHistoryRepository

internal class RecentlySearchedGamesRepositoryAccessor(casinoRecentlySearchedGamesRepository: GameHistoryRepository) {
    val recentlySearchedGamesRepository: GameHistoryRepository = casinoRecentlySearchedGamesRepository
}
