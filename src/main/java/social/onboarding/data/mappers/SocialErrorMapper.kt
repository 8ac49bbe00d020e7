/*
 * Reduces an error response to alias-validation results: null when any error is not a validation
 * error, otherwise a list of code and details pairs.
 */
package social.onboarding.data.mappers

import com.selrinix.network.base.Converter2
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.domain.models.error.SocialErrorCode
import social.onboarding.domain.models.ValidateAliasModel
import social.onboarding.domain.models.ValidateAliasResponseModel

class SocialErrorMapper: Converter2<SocialErrorResponseDto, ValidateAliasResponseModel?> {
    override fun convert(input: SocialErrorResponseDto): ValidateAliasResponseModel? {
        // Only validation errors are mapped; any other error type yields no result
        if (input.errors?.any { it.type != "Validation" } == true) return null
        // A null error list, or one holding only account-exists errors, yields an empty list
        // rather than null; a missing code maps to 0 and missing details to an empty string.
        val errors = (input.errors ?: emptyList()).filter { it.code != SocialErrorCode.ACCOUNT_EXISTS.code }
            .map { ValidateAliasModel(it.code ?: 0, it.details ?: "") }
        return ValidateAliasResponseModel(errors)
    }
}
