/*
 * Singleton list item standing in for the events skeleton, where every diff and equality check
 * matches on type alone and the hash is a fixed constant that agrees with that equality.
 */
package gr.valdelor.sportsbook.foryou.model.calendar.ui

import com.selrinix.utils.recyclerview.RecyclerItemDiff

object CalendarEventsSkeletonUiModel : RecyclerItemDiff {
    override fun equalsContent(obj: RecyclerItemDiff): Boolean = obj is CalendarEventsSkeletonUiModel

    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is CalendarEventsSkeletonUiModel

    override fun equals(other: Any?): Boolean = this === other || other is CalendarEventsSkeletonUiModel

    override fun hashCode(): Int = 600854775

    override fun toString(): String = "ForYouCalendarEventsSkeletonUiModel"
}
