/*
 * Row holder whose root is the binding's composeView. It keeps a callback that receives a
 * StatsUiModel with a VisualizationsEvent when stats are clicked.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import androidx.recyclerview.widget.RecyclerView
import common.helpers.analytics.visualizations.VisualizationsEvent
import common.models.StatsUiModel
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

internal class HotTabStatsViewHolder(
    val binding: GenericComposeViewHolderBinding,
    val onStatsClickListener: (StatsUiModel, VisualizationsEvent) -> Unit
) : RecyclerView.ViewHolder(binding.composeView)
