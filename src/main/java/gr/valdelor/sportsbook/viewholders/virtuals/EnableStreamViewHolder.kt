/*
 * Keeps the button frame binding and the stream-enabling listener for one virtual sports row.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.adapters.VirtualSportsAdapter
import gr.valdelor.sportsbook.databinding.ButtonFrameBinding

class EnableStreamViewHolder(val binding: ButtonFrameBinding, val onClickEnableStreamListener: VirtualSportsAdapter.EnableStreamListener) :
RecyclerView.ViewHolder(binding.root) {
    init {
        // Keeps this holder out of RecyclerView's reuse pool.
        setIsRecyclable(false)
    }
}
