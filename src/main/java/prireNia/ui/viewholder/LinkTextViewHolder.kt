/*
 * Holds a text row's binding and the callback that OfferLinkListener calls with each tapped URL.
 */
package prireNia.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.LinearTextBinding2

class LinkTextViewHolder(
    val binding: LinearTextBinding2,
    val onLinkClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root)
