/*
 * Holds a formatted current price and an optional original price.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model

data class MarketplacePriceUiModel(val current: String, val original: String?)
