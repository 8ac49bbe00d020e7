package gr.valdelor.sportsbook.foryou.model.calendar.ui

import com.selrinix.utils.recyclerview.RecyclerItemDiff

/**
 * UI model for a calendar date selector item.
 *
 * @property timestamp Timestamp of the date.
 * @property dateNum Display day/number (e.g. "12").
 * @property day Day of week (e.g. "Fri").
 * @property month Month of the date.
 * @property isSelected Whether this date is currently selected.
 * @property hasFavourites Whether this date has any favourite events.
 */
data class CalendarDateUiModel(
    val timestamp: Long,
    val dateNum: String,
    val day: String,
    val month: String,
    val isSelected: Boolean,
    val hasFavourites: Boolean
) : RecyclerItemDiff {
    /**
     * Content check skips timestamp, so two dates that differ only in timestamp count as unchanged
     * and are not redrawn.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean =
        obj is CalendarDateUiModel &&
            obj.dateNum == dateNum &&
            obj.day == day &&
            obj.month == month &&
            obj.isSelected == isSelected &&
            obj.hasFavourites == hasFavourites

    /**
     * Identity is day number plus month, so the same day in another year would be treated as the
     * same item.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean =
        obj is CalendarDateUiModel && obj.dateNum == dateNum && obj.month == month

    override fun toString(): String =
        "ForYouCalendarDateUIModel(timestamp=$timestamp, dateNum=$dateNum, day=$day, month=$month, " +
            "isSelected=$isSelected, hasFavourites=$hasFavourites)"
}
