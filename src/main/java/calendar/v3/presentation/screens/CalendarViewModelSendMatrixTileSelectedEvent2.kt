/*
 * Builds and tracks a matrix tile click analytics event. It finds the tile by id in the view
 * model's calendar info and gathers every offer's reward types plus the first offer's label. These
 * go into the event params with the calendar name, day label and day status, then the event is
 * sent through analytics.track.
 */
package calendar.v3.presentation.screens

import androidx.compose.foundation.gestures.c0
import calendar.v3.analytics.CalendarAnalytics
import calendar.v3.domain.models.CalendarDayType
import common.models.label.model.LabelModel

internal class CalendarViewModelSendMatrixTileSelectedEvent2(
    private val viewModel: CalendarViewModel,
    private final val tileId: String,
) {
    public final fun run() {
        // Nothing is tracked if calendar info is absent or no tile matches; only the first tile
        // with the id is used.
        val calendarInfo = viewModel.calendarInfo ?: return
        val selectedTile = calendarInfo.tiles.firstOrNull { it.id == tileId } ?: return
        val offers = selectedTile.offers
        val rewards = offers.flatMap { it.rewards }
        val rewardTypes = rewards.map { it.rewardType }
        val analytics = viewModel.analytics
        val calendarName = viewModel.calendarInfo?.name ?: ""
        val dayType = selectedTile.dayType
        val dayName = "${selectedTile.title} ${selectedTile.subtitle}"
        // A tile with no offers falls back to a default LabelModel, so the label param is still
        // written.
        val offerLabel = offers.firstOrNull()?.label ?: LabelModel()
        val event = CalendarAnalytics()
        val params = event.params
        params.put("event_action", CalendarAnalytics.Companion.Action.MATRIX_TILE_CLICK.value)
        params.put("event_label", dayName)
        params.put(CalendarAnalytics.Companion.CustomKey.CALENDAR_NAME.value, calendarName)
        params.put(CalendarAnalytics.Companion.CustomKey.CALENDAR_DAY_STATUS.value, when (dayType) {
            CalendarDayType.PAST -> "EXPIRED"
            CalendarDayType.CURRENT -> "ACTIVE"
            CalendarDayType.NEXT -> "NEXT DAY"
            CalendarDayType.FUTURE -> "LOCKED"
            CalendarDayType.UNDEFINED -> "UNDEFINED"
        })
        params.put(CalendarAnalytics.Companion.CustomKey.OFFER_LABEL.value, offerLabel.labelModelV2.analyticsValue)
        params.put(CalendarAnalytics.Companion.CustomKey.REWARD_TYPE.value, rewardTypes.joinToString(",", transform = c0(9)))
        analytics.track(event)
    }
}
