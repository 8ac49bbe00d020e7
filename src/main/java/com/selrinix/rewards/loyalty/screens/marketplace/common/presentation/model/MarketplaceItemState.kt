/*
 * Enumerates card states; NONE is what item() and offer() default to.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model

enum class MarketplaceItemState {
    NONE,
    LOCKED,
    OUT_OF_STOCK,
    LIMIT_REACHED,
}
