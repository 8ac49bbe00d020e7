/*
 * Wraps a FrameTextBinding so a RecyclerView adapter can reach the row's views through binding.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.FrameTextBinding

class BindingViewHolder(val binding: FrameTextBinding) : RecyclerView.ViewHolder(binding.root)
