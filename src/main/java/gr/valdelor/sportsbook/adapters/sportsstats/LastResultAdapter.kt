/*
 * Shows a row of recent results as tinted labels. Only one holder type exists: each item is cast
 * to LastResultItemUIModel, and its lastResultDto supplies the label text and a result type. The
 * result type's name drives the holder's tinting of the label and divider backgrounds, and the
 * divider is shown only for the selected item.
 */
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
 * T is only bounded by RecyclerItemDiff, but binding casts every item to LastResultItemUIModel, so
 * the submitted list must hold only that type.
 */
internal class LastResultAdapter<T : RecyclerItemDiff>(itemCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(itemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: TextRowBinding2 =
            TextRowBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return StatsResultIconViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This check always passes for holders created by this adapter.
        if (holder is StatsResultIconViewHolder) {
            val item = getItem(position) as LastResultItemUIModel
            holder.binding.run {
                // When lastResultDto is null, none of the row's views are set during this bind.
                item.lastResultDto?.apply {
                    text.text = getLabel()
                    // The result type's name picks the tint of the label and its underline;
                    // the holder's colour lookup throws for a type with no colour (UNDEFINED).
                    getResult()?.name?.let {
                        holder.tintResultIcon(text.background, item, it)
                        holder.tintResultIcon(divider.background, item, it)
                        divider.visibility = if (item.isSelected) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
}
