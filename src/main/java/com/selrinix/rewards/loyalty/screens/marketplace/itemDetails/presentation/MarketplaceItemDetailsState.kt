/*
 * Holds the immutable UI state of the item details screen, which the view model replaces with a
 * copy on each change.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation

import com.selrinix.mvi.MviEffect
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.model.ItemDetailsModel
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.model.MarketplaceNotification
import com.selrinix.ui.header.CommonHeaderState

/**
 * Only id and headerState must be supplied; a fresh state starts loading, with no error, model,
 * balance or notification, and with the terms collapsed.
 */
data class State(
    val id: String,
    val headerState: CommonHeaderState,
    val pointsBalance: Long? = null,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val uiModel: ItemDetailsModel? = null,
    val isTermsExpanded: Boolean = false,
    val notification: MarketplaceNotification? = null
) : MviEffect
