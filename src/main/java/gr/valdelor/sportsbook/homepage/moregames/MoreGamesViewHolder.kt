/*
 * View holder that wraps the binding's content view and keeps an item-click callback taking a
 * MoreGameUi.
 */
package gr.valdelor.sportsbook.homepage.moregames

import androidx.recyclerview.widget.RecyclerView
import com.selrinix.sportsbook.moregames.presentation.model.MoreGameUi
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

internal class MoreGamesViewHolder(
    val binding: GenericComposeViewHolderBinding,
    val onItemClick: (moreGameListItemUiModel: MoreGameUi) -> Unit
) : RecyclerView.ViewHolder(binding.contentView)
