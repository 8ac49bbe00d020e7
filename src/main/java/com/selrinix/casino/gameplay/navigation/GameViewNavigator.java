/*
 * Two ways to open a game: from a full view model, or from its master game id alone.
 */
package com.selrinix.casino.gameplay.navigation;

import com.selrinix.casino.model.CasinoGameViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Navigation abstraction for opening game views.
 */
public interface GameViewNavigator {
    void openGameView(@NotNull CasinoGameViewModel game);
    void navigateToGame(long masterGameId);
}
