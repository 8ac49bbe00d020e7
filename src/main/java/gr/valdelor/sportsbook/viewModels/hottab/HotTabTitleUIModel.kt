/*
 * Section title row for the hot tab, with derived flags for validity, redirect visibility and
 * header note. The diff treats rows with the same titleResId as one item and compares content by
 * data-class equality.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import android.view.View
import com.selrinix.utils.primitives.hasText
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class HotTabTitleModel(
    val typeId: Int = -1,
    val titleResId: Int = -1,
    val iconResId: Int = -1,
    val redirectTab: String? = "",
    val listHasItems: Boolean = false,
    val subtitle: String? = "",
    val headerNote: String? = "",
) : RecyclerItemDiff {
    /**
     * A default -1 icon or title resource, or an empty list, marks the row invalid.
     */
    val isInvalid: Boolean = iconResId == -1 || titleResId == -1 || !listHasItems
    val visibility: Int = if (redirectTab.hasText() && listHasItems) View.VISIBLE else View.GONE
    val hasHeaderNote: Boolean = headerNote?.hasText() == true

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        if (obj is HotTabTitleModel) return obj == this
        return false
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is HotTabTitleModel && obj.titleResId == titleResId
    }
}
