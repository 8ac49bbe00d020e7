/*
 * Checks trimmed text against validation rules in list order and reduces them to one result. A
 * failed length or pattern check records that rule's message. A Limits rule missing a bound, or a
 * pattern that throws, ends the check at once with ConfigurationError. Regex rules without a
 * pattern, or scoped to a different prefix, are skipped.
 */
package com.selrinix.login.common.validation

import com.selrinix.logging.Logger
import com.selrinix.login.common.model.ValidationRule

internal object InputValidator {
    // Incomplete limits or a pattern that fails to compile yield ConfigurationError.
    fun validate(
        text: String,
        prefix: String?,
        validations: List<ValidationRule>?
    ): ValidationResult2 {
        // Both length and pattern checks see the trimmed text, so " 12 " counts as length 2.
        val trimmedInput = text.trim()
        var invalidMessage: String? = null

        if (!validations.isNullOrEmpty()) {
            for (rule in validations) {
                when (rule) {
                    is ValidationRule.Limits -> {
                        val min = rule.min
                        val max = rule.max
                        if (min != null && max != null) {
                            val length = trimmedInput.length
                            if (length < min || length > max) {
                                // The loop goes on after a failure, so when several rules fail,
                                // the last one's message is returned.
                                invalidMessage = rule.errorMessage
                            }
                        } else {
                            return ValidationResult2.ConfigurationError
                        }
                    }

                    is ValidationRule.Regex -> {
                        if (rule.pattern == null) {
                            continue
                        }

                        // A rule with a null prefix applies whatever prefix is passed, including
                        // null.
                        if (rule.prefix != null && prefix != rule.prefix) {
                            continue
                        }

                        val result = runCatching { rule.pattern.toRegex().matches(trimmedInput) }
                        result.exceptionOrNull()?.let(Logger::logException)
                        if (result.isSuccess) {
                            if (!result.getOrThrow()) {
                                invalidMessage = rule.errorMessage
                            }
                        } else {
                            return ValidationResult2.ConfigurationError
                        }
                    }
                }
            }
        }
        // A null message means every applicable rule passed or none ran, as with a null or empty
        // list.
        return invalidMessage?.let { ValidationResult2.Invalid(it) } ?: ValidationResult2.Valid
    }
}
