package gr.valdelor.sportsbook.foryou.ui.empty.holder

import androidx.recyclerview.widget.RecyclerView
import common.views.receipt.MultiActionFunction
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

class EmptySportHolder(
    val binding: GenericComposeViewHolderBinding,
    onEmptySportButtonClick: MultiActionFunction
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The constructor argument is exposed as a String callback, so binding code can invoke it with
     * one string without depending on MultiActionFunction.
     */
    val onEmptySportButtonClick: (String) -> Unit = onEmptySportButtonClick
}
