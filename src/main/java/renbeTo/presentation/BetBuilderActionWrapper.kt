/*
 * Adapts a two-argument lambda into an event sent to a shared callback. The kind fixed at
 * construction selects which event the arguments are cast into. The callback's result is
 * discarded, so every branch returns Unit.
 */
package renbeTo.presentation

import common.models.rewards.domain.offer.OfferCardModel
import elreLio.presentation.viewmodel.RewardsAction

/** Turns a two-argument callback into an event for [callback]; [kind] picks which event is built. */
class BetBuilderActionWrapper(private val kind: Int, private val callback: (Any) -> Any) : Function2<Any, Any, Any> {
    @Suppress("UNCHECKED_CAST") override fun invoke(p1: Any, p2: Any): Any =
        when (kind) {
            0 -> {
                // The casts throw ClassCastException if the arguments arrive in another order or
                // type.
                callback(RenbeToEvent.OnSimilarOfferClicked(p1 as OfferCardModel, p2 as Int))
                Unit
            }
            1
            -> {
                callback(RewardsAction.OnEventClick(p1 as String, p2 as List<Nothing>))
                Unit
            }
            else -> {
                callback(RewardsAction.OnEventClick(p1 as String, p2 as List<Nothing>))
                Unit
            }
        }
}
