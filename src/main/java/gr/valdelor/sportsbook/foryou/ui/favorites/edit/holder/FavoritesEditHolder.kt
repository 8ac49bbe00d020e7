/*
 * Recycler view holder for the favorites edit list that keeps the generic Compose binding and uses
 * its content view as the item view.
 */
package gr.valdelor.sportsbook.foryou.ui.favorites.edit.holder

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

class FavoritesEditHolder(val binding: GenericComposeViewHolderBinding) : RecyclerView.ViewHolder(binding.contentView)
