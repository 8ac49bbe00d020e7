/*
 * Creates a fresh StarArenaHostViewModel on each create call, handing it only the caller's arena
 * id and no component dependencies.
 */
package common.activities;

import arena.presentation.entry.StarArenaHostViewModel;

/**
 * Provides the StarArenaHostViewModel with its required dependencies.
 */
public final class ArenaEntryViewModelFactory implements StarArenaHostViewModel.Factory {

    @Override
    public final StarArenaHostViewModel create(String arenaId) {
        return new StarArenaHostViewModel(arenaId);
    }
}
