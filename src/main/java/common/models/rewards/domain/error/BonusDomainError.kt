/*
 * Kinds of bonus failure that BonusDomainException carries; only Server holds data, an optional
 * message that defaults to null.
 */
package common.models.rewards.domain.error

interface BonusDomainError {
    data object Generic : BonusDomainError
    data object NotFound : BonusDomainError
    data object Unauthorized : BonusDomainError
    data class Server(val message: String? = null) : BonusDomainError
}
