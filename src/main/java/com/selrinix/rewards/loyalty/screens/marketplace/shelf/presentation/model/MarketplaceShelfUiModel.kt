/*
 * Holds one shelf for display: its title, the filters with the selected filter id, a heading for
 * the item list, and that list's page state.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.model

import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceFilterUiModel
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.PageState
import com.selrinix.ui.utils.UiText

data class MarketplaceShelfUiModel(
    val title: UiText,
    val filters: List<MarketplaceFilterUiModel>,
    val selectedFilterId: String,
    val listTitle: UiText,
    val list: PageState,
)
