/*
 * Turns a network recommendation category into the app model and keeps its algorithm type id
 * unchanged.
 */
package com.selrinix.casino.gamecollections.data.mapper

import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.casino.gamecollections.network.model.RecommendationCategoryDto
import com.selrinix.casino.model.CasinoRecommendationCategory

/**
 * Games are converted in their original order and copied into a new ArrayList, so an empty list
 * gives an empty category.
 */
internal fun RecommendationCategoryDto.mapRecommendationCategory(): CasinoRecommendationCategory {
    return CasinoRecommendationCategory(
        algorithmTypeId = algorithmTypeId,
        games = ArrayList(games.map { it.toCasinoGameViewModel() })
    )
}
