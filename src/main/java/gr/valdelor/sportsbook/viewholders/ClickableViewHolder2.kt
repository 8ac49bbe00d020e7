/*
 * Wires a simple text row so that tapping its text view runs an optional callback.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import gr.valdelor.sportsbook.databinding.SimpleTextBinding

class ClickableViewHolder2(
    binding: SimpleTextBinding,
    onClick: (() -> Unit)?,
) : ViewHolder(binding.root) {
    val onClickCallback: (() -> Unit)? = onClick

    init {
        // With a null callback the listener still exists, but taps do nothing.
        binding.textView.setOnClickListener { onClickCallback?.invoke() }
    }
}
