/*
 * Holds a checkable row binding only; it has no bind logic of its own.
 */
package gr.valdelor.sportsbook.leaguepicker.ui.holder

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.CheckableRowBinding2

class SimpleViewHolder(val binding: CheckableRowBinding2) : RecyclerView.ViewHolder(binding.root)
