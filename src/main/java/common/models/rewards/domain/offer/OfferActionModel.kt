/*
 * Models an offer's action as a closed set in which each case carries its own payload: a
 * navigation target, a post URL, or nothing. In each data class the type defaults to the matching
 * OfferActionType. NoAction has an empty label and a null type.
 */
package common.models.rewards.domain.offer

import ralmeTec.domain.model.OfferActionType

sealed class OfferActionModel(
    open val label: String = "",
    open val type: OfferActionType? = null
) {
    data class Navigate(
        override val label: String = "",
        override val type: OfferActionType = OfferActionType.NAVIGATE,
        val navigationUrl: String = "",
        val panel: String = "",
        val entityId: String = ""
    ) : OfferActionModel()
    data class Participate(
        override val label: String = "",
        override val type: OfferActionType = OfferActionType.PARTICIPATE,
        val postUrl: String = ""
    ) : OfferActionModel()
    data class Login(
        override val label: String = "",
        override val type: OfferActionType = OfferActionType.LOGIN
    ) : OfferActionModel()

    data object NoAction : OfferActionModel(label = "", type = null)
}
