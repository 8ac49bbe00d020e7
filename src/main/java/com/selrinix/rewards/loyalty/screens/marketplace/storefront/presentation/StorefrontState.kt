/*
 * Immutable screen state for the storefront. Every field has a default, so State() is the initial
 * snapshot: content loading, no filters, none selected, an empty home model and no filtered
 * content. As a data class, it can be changed with copy, which keeps the other fields as they
 * were.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation

import com.selrinix.mvi.MviEffect
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyTabContentState
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceFilterUiModel
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.model.MarketplaceStorefrontFilteredUiModel
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.model.MarketplaceStorefrontHomeUiModel

/**
 * selectedFilterId and filtered are nullable while home always holds a value, so readers must
 * handle null for the first two.
 */
data class State(
    // ── Content state ──────────────────────────────────────────────────────
    val contentState: LoyaltyTabContentState = LoyaltyTabContentState.Loading,

    // ── Home / filter list ────────────────────────────────────────────────
    /** Available filters. */
    val filters: List<MarketplaceFilterUiModel> = emptyList(),

    /** Currently selected filter id, if any. */
    val selectedFilterId: String? = null,

    /** Home content. */
    val home: MarketplaceStorefrontHomeUiModel = MarketplaceStorefrontHomeUiModel(),

    /** Filtered shelf-list content, if any. */
    val filtered: MarketplaceStorefrontFilteredUiModel? = null,
) : MviEffect
