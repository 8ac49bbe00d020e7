/*
 * Declares alias validation whose outcome wraps the error list in an ExecutionResult, keeping a
 * failed call apart from reported errors.
 */
package social.onboarding.domain.repositories

import social.core.helpers.ExecutionResult
import social.onboarding.domain.models.ValidateAliasResponseModel

interface ValidateAliasRepository {

    suspend fun validateAlias(alias: String): ExecutionResult<ValidateAliasResponseModel>
}
