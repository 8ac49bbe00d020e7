/*
 * Wraps the offer rules as an HTML string, with no default.
 */
package telnoFen.sportsbook.domain.model

data class SportsStakeOfferRules(val rulesHtml: String)
