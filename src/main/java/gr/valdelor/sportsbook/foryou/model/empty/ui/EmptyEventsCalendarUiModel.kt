/*
 * Empty-state list item holding sport buttons, where both diff checks reduce to data-class
 * equality, so any change in sportList makes the diff see a different item.
 */
package gr.valdelor.sportsbook.foryou.model.empty.ui

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class EmptyEventsCalendarUiModel(
    val sportList: List<EmptySportButtonUiModel>,
) : RecyclerItemDiff {

    override fun equalsContent(obj: RecyclerItemDiff): Boolean =
        (obj as? EmptyEventsCalendarUiModel)?.let { return this == obj } ?: false

    override fun equalsItem(obj: RecyclerItemDiff): Boolean =
        (obj as? EmptyEventsCalendarUiModel)?.let { return this == obj } ?: false

}
