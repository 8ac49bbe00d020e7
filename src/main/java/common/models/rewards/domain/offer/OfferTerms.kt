/*
 * Pairs a terms title with its body text as a value type.
 */
package common.models.rewards.domain.offer

data class OfferTerms(val title: String, val body: String)
