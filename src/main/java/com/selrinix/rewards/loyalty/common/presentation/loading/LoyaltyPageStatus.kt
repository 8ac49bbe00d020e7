/*
 * Combined page state; LoggedOut takes precedence over participant statuses.
 */
package com.selrinix.rewards.loyalty.common.presentation.loading

enum class LoyaltyPageStatus {
    Loading,
    Ready,
    Error,
    LoggedOut,
}
