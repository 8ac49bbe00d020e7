/*
 * Displays favorite-league UI models in a RecyclerView through ListAdapter, which diffs each
 * submitted list with ItemDiffCallback. Every row is inflated from CheckableItemBinding and
 * wrapped in a FavoriteLeagueViewHolder that receives the image utility and the three callbacks;
 * binding hands it the item at the position.
 */
package gr.valdelor.sportsbook.leaguepicker.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.betano.sportsbook.R

import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.CheckableItemBinding
import gr.valdelor.sportsbook.leaguepicker.model.ui.FavoriteLeagueUiModel
import gr.valdelor.sportsbook.leaguepicker.ui.holder.FavoriteLeagueViewHolder

class FavoriteLeagueAdapter(
    val imageUtilsIf: ImageUtilsIf,
    val onLeagueClickCallback: ((FavoriteLeagueUiModel) -> Unit)?,
    val onSelectFavoriteLeagueCallback: (FavoriteLeagueUiModel) -> Unit,
    val onDismissCallback: (() -> Unit)?,
) :
    ListAdapter<FavoriteLeagueUiModel, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * A non-null item reports this layout id as its view type, and a null one falls back to the
     * base default; onCreateViewHolder ignores viewType either way.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            null -> super.getItemViewType(position)
            else -> R.layout.row_league_picker_favorite_league
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FavoriteLeagueViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself, while parent still
        // supplies layout params.
        val binding: CheckableItemBinding =
            CheckableItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // The dismiss callback becomes the holder's onCompleteCallback; only the select callback
        // is non-null.
        return FavoriteLeagueViewHolder(
            binding = binding,
            imageUtilsIf = imageUtilsIf,
            onItemClick = onLeagueClickCallback,
            onSelectFavoriteLeagueCallback = onSelectFavoriteLeagueCallback,
            onCompleteCallback = onDismissCallback
        )
    }
}
