/*
 * Pairs a write, recordPlay, with a Flow that reads the played games. The game passed to
 * recordPlay must not be null.
 */
package com.selrinix.casino.gamecollections.domain.repository;

import com.selrinix.casino.model.CasinoGameViewModel;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface GameHistoryRepository {
    @NotNull
    Flow<List<CasinoGameViewModel>> getPlayedGames();

    void recordPlay(@NotNull CasinoGameViewModel casinoGameViewModel);
}
