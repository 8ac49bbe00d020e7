/*
 * Holds the level pages to show plus the starting page index; the defaults are no pages and page
 * zero.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.levels.model

data class LoyaltyLevelPagesUiModel(
    val pages: List<LevelsUiState> = emptyList(),
    val initialPage: Int = 0
) {
    override fun toString(): String {
        return "LoyaltyLevelPagesUiModel(pages=$pages, initialPage=$initialPage)"
    }
}
