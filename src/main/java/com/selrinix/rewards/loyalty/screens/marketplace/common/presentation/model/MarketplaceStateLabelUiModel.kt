/*
 * Pairs a dynamic label text with the StatusLabel type that decides its styling.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model

import com.selrinix.rewards.common.ui.labels.StatusLabel
import com.selrinix.ui.utils.UiText

data class MarketplaceStateLabelUiModel(
    val text: UiText.DynamicText,
    val type: StatusLabel,
)
