/*
 * Turns login-method validation settings into rules and checks user text against them, returning
 * an error string or null. validateInput converts the optional list with toValidationRules, passes
 * it with the text and prefix to InputValidator, and maps each of its three result kinds.
 */
package common.login.utils

import com.selrinix.login.common.model.ValidationRule
import com.selrinix.login.common.validation.InputValidator
import com.selrinix.login.common.validation.ValidationResult2
import common.models.LoginMethodValidations
import common.models.ValidationType

fun List<LoginMethodValidations>.toValidationRules(): ArrayList<ValidationRule> {
    val ruleList = arrayListOf<ValidationRule>()
    this.forEach { dto ->
        val rule = when (dto.type) {
            ValidationType.REGEX -> ValidationRule.Regex(
                pattern = dto.value,
                prefix = dto.prefix,
                errorMessage = dto.errorMessage
            )
            ValidationType.LIMITS -> ValidationRule.Limits(
                min = dto.min,
                max = dto.max,
                errorMessage = dto.errorMessage
            )
            // Entries without a type yield no rule and are dropped, so the list can shrink.
            null -> null
        }
        rule?.let { ruleList.add(it) }
    }
    return ruleList
}

fun validateInput(
    text: String,
    prefix: String?,
    validations: List<LoginMethodValidations>?
): String? {
    // Null means valid; a configuration error returns the fixed key generic_error rather than a
    // rule message.
    return when (val result = InputValidator.validate(text, prefix, validations?.toValidationRules())) {
        is ValidationResult2.Valid -> null
        is ValidationResult2.Invalid -> result.errorMessage
        is ValidationResult2.ConfigurationError -> "generic_error"
    }
}
