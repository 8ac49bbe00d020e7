/*
 * Pairs a filter id with the text shown for that filter.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model

import com.selrinix.ui.utils.UiText

data class MarketplaceFilterUiModel(
    val id: String,
    val label: UiText.DynamicText,
)
