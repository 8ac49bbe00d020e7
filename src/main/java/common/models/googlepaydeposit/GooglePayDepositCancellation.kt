/*
 * Carries one flag telling whether the customer cancelled a Google Pay deposit.
 */
package common.models.googlepaydeposit

data class GooglePayDepositCancellation(
    val cancelledByCustomer: Boolean,
)
