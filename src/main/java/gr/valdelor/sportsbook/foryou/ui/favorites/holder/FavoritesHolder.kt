/*
 * Recycler view holder for favorites items that keeps the generic Compose binding and hands its
 * content view to RecyclerView as the item view.
 */
package gr.valdelor.sportsbook.foryou.ui.favorites.holder

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

class FavoritesHolder(val binding: GenericComposeViewHolderBinding) : RecyclerView.ViewHolder(binding.contentView)
