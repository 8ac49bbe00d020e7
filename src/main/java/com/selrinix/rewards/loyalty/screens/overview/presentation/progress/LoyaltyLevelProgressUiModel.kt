package com.selrinix.rewards.loyalty.screens.overview.presentation.progress

/**
 * The model [LoyaltyLevelProgress] draws. No kind of it is declared in this version, so the
 * composable has no layout to pick.
 */
sealed interface LoyaltyLevelProgressUiModel
