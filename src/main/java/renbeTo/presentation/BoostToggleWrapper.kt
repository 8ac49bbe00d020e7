package renbeTo.presentation

import common.composables.tabs.TabUiModel
import tournaments.sportsbook.presentation.screens.home.HomeIntent

/** Turns a two-argument callback into an event for [callback]; [kind] picks which event is built. */
class BoostToggleWrapper(private val kind: Int, private val callback: (Any) -> Any) : Function2<Any, Any, Any> {
    @Suppress("UNCHECKED_CAST") override fun invoke(p1: Any, p2: Any): Any =
        when (kind) {
            // Kind 0 expects (Boolean, RenbeToItem); any other kind expects (Int,
            // TabUiModel) in that order.
            0 -> {
                callback(
                    RenbeToEvent.OnAccordionClicked(
                        p1 as Boolean,
                        p2 as renbeTo.presentation.models.RenbeToItem
                    )
                )
                Unit
            }
            else -> {
                // The arguments are swapped relative to the event: p2 is the tab and p1 its index.
                callback(HomeIntent.OnTabClick(p2 as TabUiModel, p1 as Int))
                Unit
            }
        }
}
