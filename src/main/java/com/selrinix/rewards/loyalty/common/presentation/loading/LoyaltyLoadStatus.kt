package com.selrinix.rewards.loyalty.common.presentation.loading

/**
 * Presentation-local loading model for the Loyalty Hub.
 *
 * Tracks whether shell data and the currently selected tab are still loading, ready, or failed.
 */
enum class LoyaltyLoadStatus {
    /**
     * Per-participant or per-tab progress; only Loading blocks the page.
     */
    Loading,
    Content,
    Error,
}
