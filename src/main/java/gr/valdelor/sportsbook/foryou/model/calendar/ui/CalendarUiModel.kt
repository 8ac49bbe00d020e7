package gr.valdelor.sportsbook.foryou.model.calendar.ui

import com.selrinix.utils.recyclerview.RecyclerItemDiff

/**
 * UI model for the For You calendar.
 *
 * @property days List of date UI models.
 * @property isExpandedAll Whether the event list is expanded.
 * @property showExpandCollapseBtn Whether to show the expand/collapse button.
 */
data class CalendarUiModel(
    val days: List<CalendarDateUiModel>,
    val isExpandedAll: Boolean,
    val showExpandCollapseBtn: Boolean
) : RecyclerItemDiff {

    /**
     * First selected day wins; null when none is selected, which also makes selectedMonth null.
     */
    val selectedDay: CalendarDateUiModel? = days.firstOrNull { day -> day.isSelected }

    val selectedMonth = selectedDay?.month

    /**
     * showExpandCollapseBtn is left out, so toggling it alone does not trigger a redraw.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean =
        obj is CalendarUiModel && obj.days == days &&
            obj.isExpandedAll == isExpandedAll

    /**
     * Only one calendar per list is assumed, since any two calendars count as the same item.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is CalendarUiModel

    override fun toString(): String =
        "ForYouCalendarUiModel(days=$days, isExpandedAll=$isExpandedAll, showExpandCollapseBtn=$showExpandCollapseBtn)"
}
