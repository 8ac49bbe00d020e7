/*
 * Holds a replay row's binding and forwards taps on the row as its adapter position.
 */
package common.views.video.replays

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.ReplayItemBinding

class ReplayViewHolder(
    val binding: ReplayItemBinding,
    onReplayClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener {
            // This can be NO_POSITION (-1) during layout changes.
            onReplayClick(bindingAdapterPosition)
        }
    }
}
