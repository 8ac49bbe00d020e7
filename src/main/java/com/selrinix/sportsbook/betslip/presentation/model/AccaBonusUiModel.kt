/*
 * Holds display-ready acca bonus data: formatted percentages, the bonus amount as text and number,
 * max-reached details and a display state.
 */
package com.selrinix.sportsbook.betslip.presentation.model

import com.selrinix.sportsbook.betting_common.model.MaxAccaBonusState

/**
 * nextPercentage defaults to the first entry of nextPercentages, or null when that list is null or
 * empty.
 */
data class AccaBonusUiModel(
    val percentage: String,
    val nextPercentages: List<String>?,
    val bonusAmountFormatted: String,
    val hasReachedMax: Boolean,
    val maxState: MaxAccaBonusState?,
    val nextPercentage: String? = nextPercentages?.firstOrNull(),
    val lastPercentage: String?,
    val state: AccaBonusUiModelState,
    val bonusAmountValue: Double,
    val isGenericPromotion: Boolean,
    val maxPercentage: String?
) {
    /**
     * Null when the numeric bonus is exactly 0.0, so the formatted text appears only for a
     * non-zero bonus.
     */
    val formattedBonusAmount: String?
        get() = if (bonusAmountValue != 0.0) bonusAmountFormatted else null

    enum class AccaBonusUiModelState {
        INCOMPLETE,
        NORMAL,
        COMPACT,
        COLLAPSED
    }
}
