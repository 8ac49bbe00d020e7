/*
 * Turns a list of event DTOs into the bet-builder screen state. Events are grouped by their
 * formatted full start date, and each event with a numeric id becomes one card row through the
 * event mapper. The rows are then flattened into a single list inside BetBuilderPlusState.
 * Per-event UI state (expansion, selected tabs and filters, scroll positions) is passed through as
 * maps or sets keyed by event id.
 */
package gr.valdelor.sportsbook.betbuilderplus

import androidx.compose.foundation.ScrollState
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import gr.valdelor.sportsbook.models.events.EventDto

class EventRowMapper(
    private val eventMapper: BetBuilderPlusEventMapper,
    private val dateFormatHelper: RelativeDateFormatter,
) {

    fun buildEventRows(
        eventDtos: List<EventDto>,
        relativeDates: Boolean,
        eventStates: Map<Long, BetBuilderPlusResult>,
        expandedEventIds: Set<Long>,
        selectedMarketTabTypes: Map<Long, String>,
        selectedMarketFilterTypes: Map<Long, String>,
        marketRowScrollStates: Map<Long, ScrollState>,
        selectionIds: Set<String>,
        isLive: Boolean,
        actions: BetBuilderPlusCallbacks,
        addToBetslipTriggerPoint: AddToBetslipTriggerPoint,
        dateHeaderFlag: Boolean?,
        bbHighlights: Boolean,
    ): BetBuilderPlusState {

        // groupBy keeps dates in the order of their first event, so the input order decides both
        // the group order and the event order within each group.
        val eventsByDate = eventDtos.groupBy {
            dateFormatHelper.formatFullDate(it.startTime, true)
        }

        val keys = eventsByDate.keys
        // Running index over all mapped events, across date groups
        var eventIndex = 0
        val rows = eventsByDate.filterKeys { it in keys }
            .flatMap { (dateKey, events) ->

                events.mapIndexedNotNull { index, dto ->

                    val id = dto.eventId.toLongOrNull() ?: return@mapIndexedNotNull null

                    // Only the first event of a date group carries the date header
                    val headerDateKey = if (dateHeaderFlag == false && index == 0 &&
                        (!relativeDates || !dateFormatHelper.isRelativeLabel(dateKey))
                    ) {
                        // A header appears only when dateHeaderFlag is exactly false; null or true
                        // gives none, and with relative dates a relative label is also left out.
                        dateKey
                    } else {
                        null
                    }

                    eventMapper.mapEventCard(
                        eventId = id,
                        index = eventIndex++,
                        dateHeaderText = headerDateKey,
                        eventDto = dto,
                        eventData = eventStates[id],
                        isExpanded = expandedEventIds.contains(id),
                        selectedMarketTabTypes = selectedMarketTabTypes,
                        selectedMarketFilterTypes = selectedMarketFilterTypes,
                        marketRowScrollStates = marketRowScrollStates,
                        selectionIds = selectionIds,
                        isLive = isLive,
                        actions = actions,
                        addToBetslipTriggerPoint = addToBetslipTriggerPoint,
                        bbHighlights = bbHighlights,
                    )
                }
            }

        return BetBuilderPlusState(rows)
    }
}
