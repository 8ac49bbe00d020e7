/*
 * Shows casino game models in a RecyclerView and diffs updated lists first by gameId, then by full
 * equality. Every position reports the mini-game row layout as its view type, so rows are built as
 * CasinoMiniGameViewHolder. Each holder gets the click callback and imageUtils, and is bound with
 * its item and position.
 */
package stories.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView


import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoGameViewModel

import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.databinding.StoryCasinoMiniGameBinding

import stories.viewholder.CasinoMiniGameViewHolder
import stories.viewholder.PlainViewHolder

class StoryCasinoMiniGameAdapter(
    private val imageUtils: ImageUtilsIf,
    private val onCasinoMiniGameClick: (game: CasinoGameViewModel?, position: Int) -> Unit
) : ListAdapter<CasinoGameViewModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * When the id matches but the content differs, the row counts as changed in place and is
         * rebound, not removed and inserted.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CasinoGameViewModel>() {
            override fun areItemsTheSame(oldItem: CasinoGameViewModel, newItem: CasinoGameViewModel) =
                oldItem.gameId == newItem.gameId

            override fun areContentsTheSame(oldItem: CasinoGameViewModel, newItem: CasinoGameViewModel) =
                oldItem == newItem
        }
    }

    /**
     * View types are layout resource ids, so the fallback branch inflates whatever layout id it
     * receives into a plain holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.story_casino_mini_game_row -> {
                val binding = StoryCasinoMiniGameBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.story_casino_mini_game_row, parent, false
                    )
                )
                CasinoMiniGameViewHolder(binding, onCasinoMiniGameClick, imageUtils)
            }

            else -> PlainViewHolder(
                LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class are left unbound.
        when (holder) {
            is CasinoMiniGameViewHolder -> {
                holder.bind(getItem(position), position)
            }
        }
    }

    /**
     * The layout id doubles as the view type, and every position returns the same one.
     */
    override fun getItemViewType(position: Int): Int = R.layout.story_casino_mini_game_row


}
