/*
 * Two call-to-action tracking kinds, carrying the ints 1 and 2.
 */
package social.core.domain.models.posts

enum class CtaTrackingType(
    val value: Int
) {
    BetAnalysisFullView(
        value = 1
    ),
    CtaClick(
        value = 2
    )
}
