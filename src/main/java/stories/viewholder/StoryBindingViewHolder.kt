/*
 * Wraps a generic compose binding so a story list can host it as a row.
 */
package stories.viewholder

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

internal class StoryBindingViewHolder(
    internal val binding: GenericComposeViewHolderBinding
) : RecyclerView.ViewHolder(binding.root)
