/*
 * Collects alias validation errors; built without arguments it holds an empty list, never null.
 */
package social.onboarding.domain.models

data class ValidateAliasResponseModel(val errors: List<ValidateAliasModel> = emptyList())
