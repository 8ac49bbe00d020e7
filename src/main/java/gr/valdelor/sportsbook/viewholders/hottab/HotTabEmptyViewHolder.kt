/*
 * Wraps a binding's root view as a RecyclerView row holder with no binding logic of its own.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.LinearContainerBinding4

internal class HotTabEmptyViewHolder(binding: LinearContainerBinding4) : RecyclerView.ViewHolder(binding.root)
