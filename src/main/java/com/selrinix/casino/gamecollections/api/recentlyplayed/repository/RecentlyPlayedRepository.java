/*
 * Exposes recently played casino games as a Flow in which every emission is a full list of view
 * models.
 */
package com.selrinix.casino.gamecollections.api.recentlyplayed.repository;

import com.selrinix.casino.model.CasinoGameViewModel;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface RecentlyPlayedRepository {
    @NotNull
    Flow<List<CasinoGameViewModel>> getRecentlyPlayedGames();
}
