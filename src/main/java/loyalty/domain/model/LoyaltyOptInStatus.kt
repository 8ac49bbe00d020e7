/*
 * Opt-in state; settled means OPTED_IN or NOT_OPTED_IN, never UNDEFINED or IN_PROGRESS.
 */
package loyalty.domain.model

enum class LoyaltyOptInStatus {
    UNDEFINED,
    NOT_OPTED_IN,
    IN_PROGRESS,
    OPTED_IN;

    fun isOptedIn(): Boolean = this == OPTED_IN
    fun isSettled(): Boolean = this == OPTED_IN || this == NOT_OPTED_IN
}
