package renbeTo.presentation

import common.models.rewards.domain.offer.OfferCardModel
import master.details.ui.MasterDetailsEvent
import master.details.ui.questions.models.SelectionUiModel

/** Turns a two-argument callback into an event for [callback]; [kind] picks which event is built. */
class OfferSelectionWrapper(private val kind: Int, private val callback: (Any) -> Any) : Function2<Any, Any, Any> {
    /**
     * Kind 0 expects (OfferCardModel, Int); any other kind expects (String, SelectionUiModel).
     */
    @Suppress("UNCHECKED_CAST") override fun invoke(p1: Any, p2: Any): Any =
        when (kind) {
            0 -> {
                callback(RenbeToEvent.OnOfferView(p1 as OfferCardModel, p2 as Int))
                Unit
            }
            else -> {
                // The third event argument is always false for this path.
                callback(MasterDetailsEvent.QuestionAnswered(p1 as String, p2 as SelectionUiModel, false))
                Unit
            }
        }
}
