/*
 * What a tab shows; it is Loading whenever the page isn't Ready.
 */
package com.selrinix.rewards.loyalty.common.presentation.loading

enum class LoyaltyTabContentState {
    Loading,
    Content,
    Error,
}
