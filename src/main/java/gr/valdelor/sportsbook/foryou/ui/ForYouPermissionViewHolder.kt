/*
 * RecyclerView holder for the shared compose layout that carries two callbacks, one to dismiss and
 * one that opens settings with a string argument.
 */
package gr.valdelor.sportsbook.foryou.ui

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

class ForYouPermissionViewHolder(
    val binding: GenericComposeViewHolderBinding,
    val onDismiss: () -> Unit,
    val onGoToSettings: (String) -> Unit
) : RecyclerView.ViewHolder(binding.contentView) {
}
