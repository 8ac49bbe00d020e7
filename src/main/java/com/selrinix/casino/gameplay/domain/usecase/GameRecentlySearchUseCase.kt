/*
 * Holds a RecentlySearchedGamesRepositoryHolder as its only property and adds no behaviour of its
 * own.
 */
package com.selrinix.casino.gameplay.domain.usecase

import com.selrinix.casino.gamecollections.domain.usecase.RecentlySearchedGamesRepositoryHolder

class GameRecentlySearchUseCase (
    val addGameToRecentlySearched: RecentlySearchedGamesRepositoryHolder,
)
