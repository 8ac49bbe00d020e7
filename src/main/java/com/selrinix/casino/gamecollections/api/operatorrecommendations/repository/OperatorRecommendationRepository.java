/*
 * Exposes operator-recommended game categories as a Flow, so collectors receive a whole list of
 * categories on each emission.
 */
package com.selrinix.casino.gamecollections.api.operatorrecommendations.repository;

import com.selrinix.casino.model.CasinoRecommendationCategory;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface OperatorRecommendationRepository {
    @NotNull
    Flow<List<CasinoRecommendationCategory>> getRecommendationCategories();
}
