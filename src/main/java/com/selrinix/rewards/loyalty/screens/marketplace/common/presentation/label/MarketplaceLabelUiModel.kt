package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.label

import com.selrinix.ui.rewards.label.LabelColors
import com.selrinix.ui.utils.UiText

/**
 * UI model for a marketplace label: its text and style.
 */
data class MarketplaceLabelUiModel(
    val text: UiText.DynamicText,
    val style: LabelColors,
    val icon: Nothing? = null,
)
