/*
 * RecyclerView row holder over a FrameComposeBinding's rootView that also keeps the position
 * passed in at creation.
 */
package gr.valdelor.sportsbook.viewholders.events

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.FrameComposeBinding

class BindingViewHolder(val binding: FrameComposeBinding, val itemPosition: Int) : RecyclerView.ViewHolder(
    binding.rootView
)
