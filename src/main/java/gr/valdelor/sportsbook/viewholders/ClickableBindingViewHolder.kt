/*
 * Row holder that reports a tap anywhere on its root view as the holder's current adapter
 * position.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.RowMarketFilterAltBinding

class ClickableBindingViewHolder(val binding: RowMarketFilterAltBinding, onClickListener: (Int) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener {
            // Read at tap time, so it can be NO_POSITION while the holder is unbound.
            onClickListener(bindingAdapterPosition)
        }
    }
}
