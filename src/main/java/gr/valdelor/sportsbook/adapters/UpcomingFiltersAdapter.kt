/*
 * Shows one radio row per key in filtersModel.filters and marks the row whose key equals
 * selectedFilterId as selected. Rows are matched to positions by the map's key iteration order,
 * and each holder's click callback passes the clicked filter on to onFilterClickListener.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.gestures.snapping.i
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.RadioItemBinding
import gr.valdelor.sportsbook.fragments.UpcomingFiltersBottomSheetDialogFragment
import gr.valdelor.sportsbook.viewModels.UpcomingFilterBottomDrawerUIModel
import gr.valdelor.sportsbook.viewholders.events.UpcomingFilterViewHolder

internal class UpcomingFiltersAdapter(private val filtersModel: UpcomingFilterBottomDrawerUIModel, private val listener: UpcomingFiltersBottomSheetDialogFragment, val onFilterClickListener: i) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int {
        // The count is the number of keys, so positions run over the same key order that
        // onBindViewHolder walks.
        return filtersModel.filters.keys.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UpcomingFilterViewHolder){
            filtersModel.let {
                // elementAtOrNull takes the key at this position in iteration order, and an
                // out-of-range position binds nothing.
                it.filters.keys.elementAtOrNull(position)?.let { key ->
                    val value = Pair(key, it.filters[key])
                    // At most one row is selected, because map keys are unique.
                    val isSelected = value.first == it.selectedFilterId
                    holder.bind(value, isSelected)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding = RadioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Clicks on an item are forwarded to the adapter's filter click listener
        return UpcomingFilterViewHolder(binding) { filter -> onFilterClickListener.invoke(filter) }
    }
}
