/*
 * A closed set of input rules: a pattern with an optional prefix, or min/max limits, each carrying
 * an error message, and every field may be null.
 */
package com.selrinix.login.common.model

sealed interface ValidationRule {
    data class Regex(
        val pattern: String?,
        val prefix: String?,
        val errorMessage: String?,
    ) : ValidationRule

    data class Limits(
        val min: Int?,
        val max: Int?,
        val errorMessage: String?,
    ) : ValidationRule
}
