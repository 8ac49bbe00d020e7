/*
 * Holds an offer card's product and action type, with empty and -1 defaults.
 */
package dashboard.domain.models.common

data class OfferCardInfo(
    val product: String = "",
    val actionType: Int = -1
)
