/*
 * Wraps a BonusDomainError in an exception so it can travel inside Result2.Failure.
 */
package common.models.rewards.domain.error

class BonusDomainException(val error: BonusDomainError) : Exception("Bonus domain error: $error")
