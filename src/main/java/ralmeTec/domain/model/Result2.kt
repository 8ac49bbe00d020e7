/*
 * Holds either successful data or a RewardsOfferError for the rewards offer flows.
 */
package ralmeTec.domain.model

import common.models.rewards.domain.error.RewardsOfferError

sealed interface Result<out T> {
    data class Success<T>(val data: T) : Result<T>
    data class Error(val error: RewardsOfferError) : Result<Nothing>
}
