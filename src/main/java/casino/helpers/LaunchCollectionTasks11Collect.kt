/*
 * Stores the latest live feed game map and rewrites each lobby component so its games reflect it.
 * Most types merge live feed data through withLiveFeedGame or withLiveFeedGames, jackpot pools are
 * filtered instead, and category components are rebuilt with fresh UI models. The new list
 * replaces lobbyItems and is published to stateFlow as a Loaded state.
 */
package casino.helpers

import casino.helpers.CasinoLobbyItemsManager.ItemsState
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.logging.Logger
import casino.viewModels.CasinoComponent

internal suspend fun CasinoLobbyItemsManager.launchCollectionTasks11Collect(gamesFlow: Map<String, CasinoGameViewModel>) {
    Logger.logVerbose(
        "CasinoLobbyItemsManager",
        "Collected Live Feed Games (isLiveContentProvider: $isLiveContentProvider)"
    )
    liveFeedGames = gamesFlow
    // An empty map or an empty lobby skips the rewrite and the emit, though an empty map still
    // replaces liveFeedGames.
    if (lobbyItems.isNotEmpty() && liveFeedGames.isNotEmpty()) {
        val updatedLobbyItems = lobbyItems.map { item ->
            when (item) {
                is CasinoComponent.HotColdCategoriesComponent -> {
                    val updatedCategories =
                        item.categories.map { it.withLiveFeedGames(liveFeedGames) }
                    item.copy(categories = updatedCategories)
                }

                is CasinoComponent.TopWinnersComponent -> {
                    val updatedTopWinners = item.topWinners.map {
                        it.copy(game = it.game.withLiveFeedGame(liveFeedGames))
                    }
                    item.copy(topWinners = updatedTopWinners)
                }

                is CasinoComponent.VideoThemedComponent -> {
                    item.copy(game = item.game.withLiveFeedGame(liveFeedGames))
                }

                is CasinoComponent.JackpotsComponent -> {
                    // Jackpot pools do not use the live feed map here. Each pool's games pass
                    // through the inactive, unwanted and provider-blocked filters in one lazy
                    // sequence pass.
                    val updatedJackpots = item.jackpotPools.map {
                        it.copy(games = it.games
                            .asSequence()
                            .filter(::filterInactiveGames)
                            .filter(::filterUnwantedGames)
                            .filter(::filterProviderBlockedGames)
                            .toList())
                    }
                    item.copy(jackpotPools = updatedJackpots)
                }

                is CasinoComponent.CategoryComponent -> {
                    val category = item.category.withLiveFeedGames(liveFeedGames)
                    val uiModels = category.games.map {
                        gameUiMapper.toUiModel(it, item.category)
                    }
                    // The component is rebuilt through create rather than copy, so its UI models
                    // match the merged games.
                    CasinoComponent.CategoryComponent.create(
                        category = category,
                        uiModels = uiModels
                    )
                }
                
                is CasinoComponent.TournamentsComponent -> item

                is CasinoComponent.MoreCategoriesComponent -> item
                is CasinoComponent.PlaySomethingComponent -> item
                is CasinoComponent.BetanoJackpotsComponent -> {
                    val updatedGames = item.games.map { it.withLiveFeedGame(liveFeedGames) }
                    item.copy(games = updatedGames)
                }
                is CasinoComponent.GameProvidersComponent -> item
                is CasinoComponent.PersonalizationEnableComponent -> item
                // The when has no else branch, so a new CasinoComponent subtype must be handled
                // here before this compiles.
                CasinoComponent.EmptyComponent -> item
            }
        }
        // lobbyItems and the Loaded state each get their own copy of the list.
        lobbyItems = updatedLobbyItems.toList()
        stateFlow.value = ItemsState.Loaded(lobbyItems.toList(), false)
    }
}
