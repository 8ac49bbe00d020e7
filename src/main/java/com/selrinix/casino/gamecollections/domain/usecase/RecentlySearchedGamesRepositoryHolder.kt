/*
 * Public holder that keeps the GameHistoryRepository given at construction and exposes it as a
 * read-only property.
 */
package com.selrinix.casino.gamecollections.domain.usecase

import com.selrinix.casino.gamecollections.domain.repository.GameHistoryRepository

class RecentlySearchedGamesRepositoryHolder(casinoRecentlySearchedGamesRepository: GameHistoryRepository) {
    val recentlySearchedGamesRepository: GameHistoryRepository = casinoRecentlySearchedGamesRepository
}
