/*
 * Holds one validation rule for a login method, with every field nullable.
 */
package common.models

data class LoginMethodValidations(
    val type: ValidationType?,
    val value: String?,
    val min: Int?,
    val max: Int?,
    val errorMessage: String?,
    val prefix: String?
)
