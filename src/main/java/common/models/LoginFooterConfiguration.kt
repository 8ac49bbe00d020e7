/*
 * Login footer model whose body counts as valid only when it is non-blank.
 */
package common.models

data class LoginFooterConfiguration(
    val body: String?
) {
    val isValid: Boolean
        get() = !body.isNullOrBlank()
}
