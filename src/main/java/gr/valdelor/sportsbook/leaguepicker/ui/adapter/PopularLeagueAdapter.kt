/*
 * Lists popular-league UI models in a RecyclerView, with ListAdapter diffing submitted lists
 * through ItemDiffCallback. Each row inflates CheckableRowBinding into a PopularLeagueViewHolder
 * carrying the image utility and callbacks, and binding passes it the item at that position.
 */
package gr.valdelor.sportsbook.leaguepicker.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.betano.sportsbook.R

import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.CheckableRowBinding
import gr.valdelor.sportsbook.leaguepicker.model.ui.PopularLeagueUiModel
import gr.valdelor.sportsbook.leaguepicker.ui.holder.PopularLeagueViewHolder

class PopularLeagueAdapter(
    private val imageUtilsIf: ImageUtilsIf,
    val onLeagueClickCallback: ((PopularLeagueUiModel) -> Unit)?,
    val onSelectPopularLeagueCallback: (PopularLeagueUiModel) -> Unit,
    val onDismissCallback: (() -> Unit)?,
) :
    ListAdapter<PopularLeagueUiModel, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * Non-null items use the popular-league layout id as view type; a null item gets the base
     * default, though every type creates the same holder.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            null -> super.getItemViewType(position)
            else -> R.layout.row_league_picker_league_popular
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns a PopularLeagueViewHolder, so this check passes for
        // every holder it made.
        if (holder is PopularLeagueViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with attachToParent false resolves layout params without adding the view,
        // leaving attachment to RecyclerView.
        val binding = CheckableRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // onDismissCallback is forwarded as onCompleteCallback; the click and dismiss callbacks
        // may be null.
        return PopularLeagueViewHolder(
            binding = binding,
            imageUtilsIf = imageUtilsIf,
            onItemClick = onLeagueClickCallback,
            onSelectPopularLeagueCallback = onSelectPopularLeagueCallback,
            onCompleteCallback = onDismissCallback
        )
    }
}
