/*
 * Holds one page of item cards, its count text and whether another page follows.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model

import com.selrinix.ui.utils.UiText

data class MarketplaceListPage(
    val items: ArrayList<MarketplaceItemCardUiModel>,
    val itemCount: UiText,
    val hasNextPage: Boolean,
)
