package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.model

import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.PageState
import com.selrinix.ui.utils.UiText

/**
 * Title and page state of the filtered storefront view.
 */
data class MarketplaceStorefrontFilteredUiModel(
    val title: UiText,
    val status: PageState,
)
