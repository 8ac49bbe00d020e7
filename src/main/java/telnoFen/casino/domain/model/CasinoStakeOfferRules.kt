/*
 * Wraps the offer rules as HTML text.
 */
package telnoFen.casino.domain.model

data class CasinoStakeOfferRules(
    val rulesHtml: String
)
