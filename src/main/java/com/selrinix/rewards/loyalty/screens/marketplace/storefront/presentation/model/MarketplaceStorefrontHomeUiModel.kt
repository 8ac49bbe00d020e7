package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.model

import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceTopOfferUiModel

/**
 * Storefront home content: top offers and sections.
 */
data class MarketplaceStorefrontHomeUiModel(
    val topOffers: List<MarketplaceTopOfferUiModel> = emptyList(),
    val sections: List<MarketplaceSectionUiModel> = emptyList(),
)
