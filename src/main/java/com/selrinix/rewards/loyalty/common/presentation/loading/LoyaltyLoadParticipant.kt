/*
 * Identifies each source whose load status the hub page waits on.
 */
package com.selrinix.rewards.loyalty.common.presentation.loading

enum class LoyaltyLoadParticipant {
    Hub,
    Overview,
    Marketplace,
}
