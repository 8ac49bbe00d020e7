package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.model

import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemCardUiModel
import com.selrinix.ui.utils.UiText

/**
 * Section shown on the storefront home.
 */
data class MarketplaceSectionUiModel(
    val id: String,
    val title: UiText,
    val itemCount: UiText,
    val items: ArrayList<MarketplaceItemCardUiModel>,
)
