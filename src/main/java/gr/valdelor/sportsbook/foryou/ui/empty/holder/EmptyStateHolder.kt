package gr.valdelor.sportsbook.foryou.ui.empty.holder

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.ComposeOnlyBinding

/**
 * Holds only a Compose host view; content is set at bind time.
 */
class EmptyStateHolder(val binding: ComposeOnlyBinding) : RecyclerView.ViewHolder(binding.root)
