/*
 * Holds the binding for a simple event row made of an icon and text.
 */
package gr.valdelor.sportsbook.viewholders.events

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.IconTextBinding

class EventRowViewHolder(val binding: IconTextBinding) : RecyclerView.ViewHolder(binding.root)
