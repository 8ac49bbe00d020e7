/*
 * Maps validation type strings to enum entries through a lookup built lazily on first use.
 */
package common.models

enum class ValidationType(val type: String?) {
    REGEX("Regex"),
    LIMITS("Limits");

    companion object {
        private val validationTypesMap: Map<String, ValidationType> by lazy {
            entries
                .filter { it.type != null }
                .associateBy { it.type!! }
        }

        /**
         * The lookup is exact and case-sensitive: "Regex" gives REGEX, while "regex" or an unknown
         * string gives null.
         */
        fun getValidationTypeFromString(type: String): ValidationType? {
            return validationTypesMap[type]
        }
    }
}
