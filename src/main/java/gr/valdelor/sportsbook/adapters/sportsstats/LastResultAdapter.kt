package gr.valdelor.sportsbook.adapters.sportsstats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.databinding.TextRowBinding2
import gr.valdelor.sportsbook.viewModels.sportsstats.LastResultItemUIModel
import gr.valdelor.sportsbook.viewholders.sportsstats.StatsResultIconViewHolder

/**
 * Shows recent results as a labelled icon with an underline that marks the selected item.
 */
internal class LastResultAdapter<T : RecyclerItemDiff>(itemCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(itemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: TextRowBinding2 =
            TextRowBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return StatsResultIconViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StatsResultIconViewHolder) {
            // The cast throws if the list holds an item of another type.
            val item = getItem(position) as LastResultItemUIModel
            holder.binding.run {
                // A null result DTO leaves the row's previous label and tint in place.
                item.lastResultDto?.apply {
                    tvLastResult.text = getLabel()
                    // Tint and underline visibility change only when the result has a name;
                    // otherwise the recycled row keeps its previous state.
                    result?.name?.let {
                        holder.tintResultIcon(tvLastResult.background, item, it)
                        holder.tintResultIcon(vLineBottom.background, item, it)
                        vLineBottom.visibility = if (item.isSelected) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
}
