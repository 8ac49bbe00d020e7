/*
 * Holds the player stat rows for an event, either one list before it starts or live and season
 * lists during play, and reports whether any participant stat in them is positive.
 */
package gr.valdelor.sportsbook.viewModels

sealed class EventRowsState {
    data class PreEvent(
        val rows: List<PlayerLineupStatRow>
    ) : EventRowsState()

    data class LiveEvent(
        val liveRows: List<PlayerLineupStatRow>,
        val seasonRows: List<PlayerLineupStatRow>
    ) : EventRowsState()

    val hasActiveSelection: Boolean
        get() = when (this) {
            is PreEvent -> rows.hasPositiveValue()
            is LiveEvent -> liveRows.hasPositiveValue() || seasonRows.hasPositiveValue()
        }

    /**
     * Stops at the first stat whose hasPositiveValue is true; an empty list, or rows with no
     * participants or stats, gives false.
     */
    private fun List<PlayerLineupStatRow>.hasPositiveValue(): Boolean =
        any { row ->
            row.items.any { participant ->
                participant.stats.any { stat -> stat.hasPositiveValue() }
            }
        }

}
