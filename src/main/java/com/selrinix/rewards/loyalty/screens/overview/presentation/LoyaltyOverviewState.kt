/*
 * Holds the overview screen's UI state as an immutable value. Its defaults give a Loading screen
 * with default level pages and no fab badge, and these are the view model's initial state.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation

import com.selrinix.mvi.MviEffect
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyTabContentState
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.model.LoyaltyLevelPagesUiModel

data class State(
    val contentState: LoyaltyTabContentState = LoyaltyTabContentState.Loading,
    val levels: LoyaltyLevelPagesUiModel = LoyaltyLevelPagesUiModel(),
    val freeToPlayFabBadgeText: String? = null,
) : MviEffect
