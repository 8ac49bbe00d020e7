/*
 * Wraps the payment data string for a completed Google Pay deposit.
 */
package common.models.googlepaydeposit

data class GooglePayDepositCompletion(
    val paymentData: String,
)
