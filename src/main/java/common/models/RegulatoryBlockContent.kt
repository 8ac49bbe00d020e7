/*
 * Carries regulatory block HTML, plus an optional light and dark logo URL.
 */
package common.models

data class RegulatoryBlockContent(
    val html: String,
    val logoUrlLight: String?,
    val logoUrlDark: String?,
)
