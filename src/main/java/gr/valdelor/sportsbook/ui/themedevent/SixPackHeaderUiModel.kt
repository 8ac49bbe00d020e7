/*
 * Header row model for a six-pack list: rows count as the same item when their event ids match.
 */
package gr.valdelor.sportsbook.ui.themedevent

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class SixPackHeaderUiModel(
    val eventId: String,
    val date: String,
    val marketHeaders: ArrayList<*>
) : RecyclerItemDiff {
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is SixPackHeaderUiModel && obj.eventId == eventId
    }

    /**
     * Data-class equality compares date and marketHeaders element by element, so any changed
     * header makes the content differ.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is SixPackHeaderUiModel && obj == this
    }
}
