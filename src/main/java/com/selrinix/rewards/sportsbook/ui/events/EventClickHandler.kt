/*
 * Binds an event and its position to a click callback and exposes them as a one-argument function.
 */
package com.selrinix.rewards.sportsbook.ui.events

import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventUiModel

class EventClickHandler(
    val onClick: (event: SbEventUiModel, position: Int) -> Unit,
    val event: SbEventUiModel,
    val position: Int
) : (SbEventUiModel) -> Unit {

    override fun invoke(it: SbEventUiModel) {
        // Ignores its argument and forwards the bound event and position instead.
        onClick(event, position)
    }
}
