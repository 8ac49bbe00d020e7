/*
 * Shows a colour legend, one row per FateLegendItemUIModel, with a description and a tinted
 * circle. The circle's colour comes from the dto, goes through ThemeColorResolver together with
 * the adapter's compact flag, and is then parsed by AppUtils.parseHexColor. List diffing is
 * delegated to ItemDiffCallback.
 */
package gr.valdelor.sportsbook.adapters.sportsstats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.helpers.AppUtils
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.LinearTextBinding3
import gr.valdelor.sportsbook.viewModels.sportsstats.FateLegendItemUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.ThemeColorResolver
import gr.valdelor.sportsbook.viewholders.sportsstats.StatsRowViewHolder

/**
 * compact is fixed for the adapter's lifetime and is passed into every colour resolution.
 */
class LegendAdapter<T : RecyclerItemDiff>(private val compact: Boolean) :
    ListAdapter<T, RecyclerView.ViewHolder>(ItemDiffCallback<T>()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: LinearTextBinding3 =
            LinearTextBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        return StatsRowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StatsRowViewHolder) {
            // The cast means the list must contain only FateLegendItemUIModel, whatever T is
            // declared as.
            val legendItem = getItem(position) as FateLegendItemUIModel
            legendItem.fateLegendItemDto.apply {
                holder.binding.tvLegendDescription.setText(getDescription())
                // mutate() gives this circle its own drawable state, so tinting one row does not
                // recolour the other circles that share the same background resource.
                holder.binding.vCircleIndicator.background.mutate().setTint(
                    AppUtils.parseHexColor(
                        ThemeColorResolver.resolveColor(
                            compact,
                            getColor()
                        )
                    )
                )
            }
        }
    }
}
