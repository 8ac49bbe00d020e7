/*
 * Outcomes of validation: passed, rules unusable, or failed with the failing rule's message.
 */
package com.selrinix.login.common.validation

sealed interface ValidationResult2 {

    data object Valid : ValidationResult2
    data object ConfigurationError : ValidationResult2

    data class Invalid(val errorMessage: String) : ValidationResult2
}
