package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel

object EventListMerger {

    // Keeps the previous instance of an event when it is equal, so unchanged items keep their identity.
    fun mergeWithPrevious(
        events: ArrayList<TopEventUiModel>,
        previousEvents: List<TopEventUiModel>
    ): List<TopEventUiModel> {

        // Nothing to reuse, so the new list is returned as is, with no copy made.
        if (previousEvents.isEmpty()) return events

        // If previousEvents holds duplicate ids, the last one wins.
        val previousMap = previousEvents.associateBy { it.eventId }

        return events.map { newEvent ->

            val previous = previousMap[newEvent.eventId]

            if (previous != null) {

                val contentEqual = previous == newEvent



                // Returning the previous instance when equal keeps its reference stable, which
                // lets list diffing skip unchanged rows.
                if (contentEqual) previous else newEvent

            } else {
                newEvent
            }
        }
    }
}
