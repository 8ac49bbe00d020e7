/*
 * Exposes end and periodId as non-null values, defaulting to an empty string and 0, while
 * excludedText stays mutable and nullable.
 */
package gr.valdelor.sportsbook.models

data class SelfExclusionStateDto(
    private val end: String? = null,
    private val periodId: Int? = null,
    var excludedText: String? = null
) {
    val endDate: String get() = end.orEmpty()
    val period: Int get() = periodId ?: 0
}
