/*
 * Pairs a visualization-button item binding with a callback that receives the button's
 * VisualizationButtonUIModel, and attaches the binding's root as the holder's view.
 */
package gr.valdelor.sportsbook.viewholders.livevent

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.LiveEventItemVisualizationButtonBinding
import gr.valdelor.sportsbook.viewModels.liveevent.VisualizationButtonUIModel

class LiveEventViewHolder(
    val binding: LiveEventItemVisualizationButtonBinding,
    private val onButtonClick: (VisualizationButtonUIModel) -> Unit
) : RecyclerView.ViewHolder(binding.root)
