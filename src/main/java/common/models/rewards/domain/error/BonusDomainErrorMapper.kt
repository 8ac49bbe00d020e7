/*
 * Turns a failed Result2 into one whose exception is a BonusDomainException and passes successes
 * through unchanged.
 */
package common.models.rewards.domain.error

import com.selrinix.network.utils.StatusCode
import com.selrinix.utils.Result2
import com.selrinix.utils.exceptions.NetworkStatusError

fun <T> Result2<T>.mapToBonusDomainError(): Result2<T> {
    return when (this) {
        is Result2.Success -> this
        is Result2.Failure -> {
            val exception = this.exception as? NetworkStatusError
            // Only a NetworkStatusError with the Unauthorized or NotFound code gets a specific
            // kind. Any other code, and any non-network exception (where the cast gives null),
            // becomes Generic, so Server is never produced here.
            val error = when {
                exception?.getCode() == StatusCode.Unauthorized.code -> BonusDomainError.Unauthorized
                exception?.getCode() == StatusCode.NotFound.code -> BonusDomainError.NotFound
                else -> BonusDomainError.Generic
            }
            // The original exception is not kept, so callers see only the mapped kind.
            Result2.Failure(BonusDomainException(error))
        }
    }
}
