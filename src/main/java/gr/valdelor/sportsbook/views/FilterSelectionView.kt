package gr.valdelor.sportsbook.views

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.selrinix.utils.enums.EnumsCommon.Theme
import common.helpers.ThemeDataStoreHelper
import gr.valdelor.sportsbook.models.FilterModel

/**
 * The filter chips of a block: one chip per filter in [filtersLayout]; a click on a chip makes its
 * filter the selected one and reports its id to [selectionListener] (FilterClickListener).
 */
class FilterSelectionView(
    val filtersLayout: View,
    val selectionListener: SelectionListener,
    val theme: Theme,
    val themeDataStoreHelper: ThemeDataStoreHelper,
    val textColors: ColorStateList?,
    var selectedId: String
) {

    /** Builds one chip per filter, the one with [selectedId] marked selected. */
    fun setFilters(filters: List<FilterModel>) {
        val layout = filtersLayout as ViewGroup
        layout.removeAllViews()
        filters.forEach { filter ->
            val container = FrameLayout(layout.context)
            val label = TextView(layout.context)
            label.text = filter.name
            textColors?.let { label.setTextColor(it) }
            container.addView(label)
            container.isSelected = filter.id == selectedId
            container.setOnClickListener(FilterClickListener(this, filter, container))
            layout.addView(container)
        }
    }

    interface SelectionListener {
        fun onLeagueSelected(id: String)
    }

    interface Listener {
        fun onFilterSelected(filterType: String)
    }
}
