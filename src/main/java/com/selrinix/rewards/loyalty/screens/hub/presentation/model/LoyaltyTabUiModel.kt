/*
 * Defines the hub's two tabs; the Marketplace tab is labelled "Store".
 */
package com.selrinix.rewards.loyalty.screens.hub.presentation.model

import com.selrinix.ui.utils.UiText

enum class LoyaltyTabUiModel(val label: UiText) {
    Overview(UiText.Plain("Overview")),
    Marketplace(UiText.Plain("Store"))
}
