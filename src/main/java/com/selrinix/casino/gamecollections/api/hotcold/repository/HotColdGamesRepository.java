/*
 * Supplies four streams of casino game lists (all, hot, cold and new) as Flows, plus refresh() to
 * ask the implementation to reload them. The interface fixes no order of calls.
 */
package com.selrinix.casino.gamecollections.api.hotcold.repository;

import com.selrinix.casino.model.CasinoGameViewModel;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface HotColdGamesRepository {
    @NotNull
    Flow<List<CasinoGameViewModel>> getAllGames();

    @NotNull
    Flow<List<CasinoGameViewModel>> getColdGames();

    @NotNull
    Flow<List<CasinoGameViewModel>> getHotGames();

    @NotNull
    Flow<List<CasinoGameViewModel>> getNewGames();

    void refresh();
}
