/*
 * Pairs a validation error with its provider and optional self-exclusion content.
 */
package common.models

data class ValidationDto @JvmOverloads constructor(
    val error: String?,
    val provider: String?,
    val selfExclusionContent: RegulatoryBlockContent? = null
)
