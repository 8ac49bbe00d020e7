/*
 * Holds the terms HTML and whether that section opens expanded; by default it starts collapsed.
 */
package telnoFen.sportsbook.domain.model

data class StakeOfferTerms(
    val termsHtml: String = "",
    val expandedByDefault: Boolean = false,
)
