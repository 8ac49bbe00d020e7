/*
 * Recycler view holder for title rows that keeps the generic Compose binding, whose content view
 * becomes the item view.
 */
package gr.valdelor.sportsbook.foryou.ui.title.holder

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

class TitleHolder(val binding: GenericComposeViewHolderBinding) : RecyclerView.ViewHolder(binding.contentView)
