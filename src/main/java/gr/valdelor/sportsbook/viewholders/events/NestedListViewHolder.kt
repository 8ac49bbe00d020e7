/*
 * Row holder that owns an EventIdOfferAdapter and attaches it once to the binding's nested
 * RecyclerView; callers feed items through the adapter field.
 */
package gr.valdelor.sportsbook.viewholders.events

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.adapters.EventIdOfferAdapter
import gr.valdelor.sportsbook.databinding.RowDialogEventMelveNoSixpackBinding

class NestedListViewHolder(val binding: RowDialogEventMelveNoSixpackBinding) : RecyclerView.ViewHolder(
    binding.root
)  {
    val adapter = EventIdOfferAdapter()
    init {
        binding.rv.adapter = adapter

    }
}
