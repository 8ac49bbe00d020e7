/*
 * Collapsible terms row: a tap flips isExpanded, sets the divider's expand state to match, and
 * shows or hides the secondary text. The views change only on a tap, so the caller must set their
 * first state to match isExpanded.
 */
package prireNia.ui.viewholder

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import common.helpers.extensions.setOnSafeClickListenerWithDelay
import gr.valdelor.sportsbook.databinding.TextPairBinding

class TermsViewHolder(
    val binding: TextPairBinding,
    var isExpanded: Boolean,
    val onLinkClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.termsAndConditionsClickableArea.setOnSafeClickListenerWithDelay(300) {
            isExpanded = !isExpanded
            binding.divider.isExpand = isExpanded
            binding.secondaryText.isGone = !isExpanded
        }
    }
}
