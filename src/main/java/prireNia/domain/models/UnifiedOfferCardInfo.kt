/*
 * Pairs an offer product with an action type that may be null.
 */
package prireNia.domain.models

import ralmeTec.domain.model.OfferActionType

data class UnifiedOfferCardInfo(
    val product: String,
    val actionType: OfferActionType?
)
