/*
 * Models a game-selection outcome as one of three cases: not yet known, a chosen eligible game, or
 * an error with optional unavailable game ids.
 */
package casino.viewModels.reliablefreespins

import androidx.compose.runtime.Immutable
import casino.enums.RfsSelectGameError

sealed class ReliableFreeSpinsSelectGameResult {
    @Immutable
    data object Undefined : ReliableFreeSpinsSelectGameResult()

    @Immutable
    data class Success(
        val selectedGame: RfsEligibleGame,
    ) : ReliableFreeSpinsSelectGameResult()

    @Immutable
    data class Error(
        val error: RfsSelectGameError,
        val unavailableGameIds: List<String> = emptyList(),
    ) : ReliableFreeSpinsSelectGameResult() {
        /**
         * True only for PROVIDER_UNAVAILABLE or GENERIC_ERROR; all other errors are not retryable.
         */
        val isRetryable: Boolean = error == RfsSelectGameError.PROVIDER_UNAVAILABLE ||
            error == RfsSelectGameError.GENERIC_ERROR
    }
}
