/*
 * Shows the smart picks section as a single RecyclerView row. onCreateViewHolder builds a
 * SmartPicksViewHolder from an inflated generic compose binding and hands it the view-more
 * callback. onBindViewHolder passes that holder the whole ui state flow rather than a snapshot.
 */
package gr.valdelor.sportsbook.adapters.hottab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiState
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import com.selrinix.sportsbook.smartpicks.presentation.model.ViewMore
import gr.valdelor.sportsbook.smartpicks.ui.SmartPicksViewHolder
import kotlinx.coroutines.flow.StateFlow

class SmartPicksAdapter(
    private val uiStateFlow: StateFlow<SmartPicksUiState>,
    private val onViewMoreClick: (ViewMore) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SmartPicksViewHolder.
        val viewHolder = holder as SmartPicksViewHolder
        viewHolder.bindState(uiStateFlow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SmartPicksViewHolder(
            binding = GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onViewMoreClick = onViewMoreClick
        )
}
