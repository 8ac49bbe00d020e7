/*
 * Describes one marketplace card for display: its title and images, an optional label and timer, a
 * state and an ItemFooter. withId returns a data-class copy in which only id changes and every
 * other field keeps its value.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model

import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.label.MarketplaceLabelUiModel
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.utils.UiText

data class MarketplaceItemCardUiModel(
    val id: String,
    val title: UiText.DynamicText,
    val image: ImageSource,
    val categoryIcon: ImageSource?,
    val label: MarketplaceLabelUiModel?,
    val timer: MarketplaceTimerUiModel?,
    val state: MarketplaceItemState,
    val footer: ItemFooter,
) {
    fun withId(newId: String): MarketplaceItemCardUiModel = copy(id = newId)
}
