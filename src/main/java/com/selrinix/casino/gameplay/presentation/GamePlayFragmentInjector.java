package com.selrinix.casino.gameplay.presentation;

/**
 * Injects the dependencies of a {@link GamePlayFragment}.
 */
public interface GamePlayFragmentInjector {
    /**
     * Fills in the dependencies of the given fragment.
     */
    void injectFragment(GamePlayFragment fragment);
}
