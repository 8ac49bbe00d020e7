package com.selrinix.casino.gameplay.navigation;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the navigation actions of the game-play host.
 */
public interface GamePlayNavigationHost {
    /**
     * Gives the actions the game-play screen hands off to its host.
     */
    @NotNull GamePlayActions getGameActions();
    /**
     * Gives the navigator used to open game views.
     */
    @NotNull GameViewNavigator getGameViewNavigator();
}
