/*
 * Pairs a token with a numeric customer id, and both are required.
 */
package common.models.options

data class LoginAfterRegistrationOptions(
    val token: String,
    val customerId: Int)
