/*
 * Gathers everything one top-offer card shows: its title, image, category name and optional icon,
 * labels, an optional timer, its item state and its footer.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model

import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.label.MarketplaceLabelUiModel
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.utils.UiText

data class MarketplaceTopOfferUiModel(
    val id: String,
    val title: UiText.DynamicText,
    val image: ImageSource,
    val categoryName: UiText,
    val categoryIcon: ImageSource?,
    val labels: List<MarketplaceLabelUiModel>,
    val timer: MarketplaceTimerUiModel?,
    val state: MarketplaceItemState,
    val footer: ItemFooter,
)
