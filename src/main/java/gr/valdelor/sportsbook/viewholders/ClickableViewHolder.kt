/*
 * Holds a TextRowBinding row and forwards every tap on its root view to the given handler, passing
 * this holder itself.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.TextRowBinding
import gr.valdelor.sportsbook.preeventpage.PreEventActionHandler

class ClickableViewHolder(
    val binding: TextRowBinding,
    onClickListener: PreEventActionHandler,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Registered once at construction, so a recycled holder keeps the same handler for each
        // item it shows.
        binding.root.setOnClickListener { onClickListener.invoke(this) }
    }
}
