/*
 * Holds a countdown's remaining milliseconds and its "ends in" label text.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model

import com.selrinix.ui.utils.UiText

data class MarketplaceTimerUiModel(
    val remainingTimeMs: Long = 32_340_000L,
    val endsInLabel: UiText.DynamicText,
)
