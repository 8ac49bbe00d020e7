/*
 * Top-level recommendation reply whose "r" field lists RecommendationCategoryDto groups; a null
 * list reads back as empty.
 */
package com.selrinix.casino.gamecollections.network.model

import com.google.gson.annotations.SerializedName

data class RecommendationResponseDto(
    @SerializedName("r")
    private val _recommendationData: List<RecommendationCategoryDto>? = emptyList()
) {
    val recommendationData: List<RecommendationCategoryDto> get() = _recommendationData ?: emptyList()
}
