package com.selrinix.casino.gamecollections.api.hotcold.repository;

import com.selrinix.casino.model.CasinoGameViewModel;

import java.util.List;

import kotlinx.coroutines.flow.e;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the hot, cold, new and full game lists as streams.
 */
public interface HotColdGamesRepository {
    @NotNull
    e<List<CasinoGameViewModel>> getAllGames();

    @NotNull
    e<List<CasinoGameViewModel>> getColdGames();

    @NotNull
    e<List<CasinoGameViewModel>> getHotGames();

    @NotNull
    e<List<CasinoGameViewModel>> getNewGames();

    /**
     * Requests fresh data; results arrive through the streams, not the return value.
     */
    void refresh();
}
