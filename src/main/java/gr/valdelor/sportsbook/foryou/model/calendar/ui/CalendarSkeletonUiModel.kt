/*
 * Singleton list item for the calendar skeleton placeholder, whose diff and equality checks
 * compare type only, so a list diff treats any two references as the same unchanged item.
 */
package gr.valdelor.sportsbook.foryou.model.calendar.ui

import com.selrinix.utils.recyclerview.RecyclerItemDiff

object CalendarSkeletonUiModel : RecyclerItemDiff {
    override fun equalsContent(obj: RecyclerItemDiff): Boolean = obj is CalendarSkeletonUiModel

    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is CalendarSkeletonUiModel

    override fun equals(other: Any?): Boolean = this === other || other is CalendarSkeletonUiModel

    override fun hashCode(): Int = 1712627024

    override fun toString(): String = "ForYouCalendarSkeletonUiModel"
}
