/*
 * Cashout status strings. valueMap is built when the companion loads and matches the exact,
 * case-sensitive text.
 */
package gr.valdelor.sportsbook.myBets.models

/**
 * Possible values: Accepted, Pending and Cancelled.
 */
enum class CashoutStatusType(val value: String) {
    ACCEPTED("Accepted"),
    PENDING("Pending"),
    CANCELLED("Cancelled");

    companion object {
        internal val valueMap = CashoutStatusType.entries.associateBy { it.value }
    }
}
