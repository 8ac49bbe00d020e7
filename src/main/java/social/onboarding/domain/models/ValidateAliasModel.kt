/*
 * Holds one alias validation error as a numeric code with its message.
 */
package social.onboarding.domain.models

data class ValidateAliasModel(val code: Int, val error: String)
