package gr.valdelor.sportsbook.foryou.ui.empty.holder

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

class EmptySportHolder(
    val binding: GenericComposeViewHolderBinding,
    onEmptySportButtonClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The constructor argument is exposed as a String callback, so binding code can invoke it with
     * one string.
     */
    val onEmptySportButtonClick: (String) -> Unit = onEmptySportButtonClick
}
