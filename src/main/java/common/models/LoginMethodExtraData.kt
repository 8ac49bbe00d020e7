/*
 * Holds optional input settings for a login method, with the input mode already typed as
 * InputMode.
 */
package common.models

data class LoginMethodExtraData(
    val inputMode: InputMode?,
    val validationFunction: String?,
    val inputMask: String?
)
