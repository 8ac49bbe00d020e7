package com.selrinix.casino.gamecollections.api.recentlyplayed.repository;

import com.selrinix.casino.model.CasinoGameViewModel;

import java.util.List;

import kotlinx.coroutines.flow.e;

import org.jetbrains.annotations.NotNull;

/**
 * Stream of games the user played recently.
 */
public interface RecentlyPlayedRepository {
    @NotNull
    e<List<CasinoGameViewModel>> getRecentlyPlayedGames();
}
