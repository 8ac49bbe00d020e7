package com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation

import com.betano.sportsbook.R
import com.selrinix.mvi.UiState
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.model.MarketplaceShelfUiModel
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderState

/**
 * Represents the immutable UI state of the marketplace shelf screen.
 */
data class MarketplaceShelfState(
    val id: String,
    val headerState: CommonHeaderState = CommonHeaderState(
        leadingAction = CommonHeaderAction(R.drawable.ic_back_new, false),
        trailingAction = CommonHeaderAction(R.drawable.ic_close, false),
        secondaryTrailingAction = CommonHeaderAction(R.drawable.ic_clock, false),
    ),
    /**
     * Points balance formatted for display.
     */
    val pointsBalance: String? = null,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val uiModel: MarketplaceShelfUiModel? = null,
) : UiState
