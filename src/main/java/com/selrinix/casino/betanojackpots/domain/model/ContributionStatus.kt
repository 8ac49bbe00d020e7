/*
 * Closed set of contribution states, so an exhaustive when over it needs no else branch; only
 * OptedIn carries data.
 */
package com.selrinix.casino.betanojackpots.domain.model

sealed interface ContributionStatus {
    data object Unknown : ContributionStatus
    data object NotApplicable : ContributionStatus
    data object NotOptedIn : ContributionStatus
    /**
     * Carries the chosen contribution amount together with the player's identifier.
     */
    data class OptedIn(
        val contributionAmount: Double,
        val playerId: String,
    ) : ContributionStatus
}
