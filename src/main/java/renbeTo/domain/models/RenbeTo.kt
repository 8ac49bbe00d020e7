/*
 * Describes one offer with its display fields, boosts, explanation entries and terms;
 * similarOffers holds further offers of this same type, so the model nests recursively.
 */
package renbeTo.domain.models

import common.models.label.model.LabelModel
import common.models.rewards.domain.offer.OfferTerms

data class RenbeTo(
    val id: Int,
    val label: LabelModel,
    val title: String,
    val description: String,
    val iconType: String,
    val imageUrl: String,
    val product: String,
    val shareUrl: String,
    val boosts: ArrayList<Boost>,
    val howItWorks: ArrayList<HowItWorks>,
    val similarOffers: ArrayList<RenbeTo>,
    val termsAndConditions: OfferTerms
)
