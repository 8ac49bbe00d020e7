package ralmeTec.domain.model

import common.models.rewards.domain.error.RewardsOfferError

import com.selrinix.network.states.ResultState

/**
 * Converts a network ResultState into a domain Result and applies map only to data that is
 * present.
 */
fun <T, K> ResultState<T>.mapState(map: (T) -> K): Result<K> = when (this) {
    is ResultState.SuccessState<T> -> {
        // Copying data into a local val allows it to be smart-cast to non-null after the null
        // check.
        val data = this.data

        // A success that carries null data is reported as the same Generic error as a failure. map
        // is not called in that case.
        if (data == null) {
            Result.Error(RewardsOfferError.Generic)
        } else {
            Result.Success(map(data))
        }
    }

    is ResultState.ErrorState -> Result.Error(RewardsOfferError.Generic)
}
