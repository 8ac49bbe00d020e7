/*
 * Dashboard error state: a flag plus its RewardsOfferError, which defaults to no error with
 * Generic.
 */
package common.models.rewards.domain.error

data class MyDashboardErrorModel(
    val hasError: Boolean = false,
    val error: RewardsOfferError = RewardsOfferError.Generic
)
