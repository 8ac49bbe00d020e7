/*
 * Lists six-pack headers, each of which holds its own nested list of offers. Every row uses a
 * NestedListViewHolder. Binding sets the header name as the title, passes the offers to the
 * holder's inner adapter, and shows or hides the subtitle and divider from flags on the model.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.RowDialogEventMelveNoSixpackBinding
import gr.valdelor.sportsbook.viewModels.SixPackHeaderWithOffers
import gr.valdelor.sportsbook.viewholders.events.NestedListViewHolder

class SixPackHeaderAdapter(diffUtil: DiffUtil.ItemCallback<SixPackHeaderWithOffers>) :
    ListAdapter<SixPackHeaderWithOffers, RecyclerView.ViewHolder>(diffUtil) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        NestedListViewHolder(
            RowDialogEventMelveNoSixpackBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NestedListViewHolder) {
            val model = getItem(position)
            with(holder.binding) {
                // When the header is null, null text is set, which leaves the title empty.
                titleView.text = model.header?.name
                holder.adapter.submitList(model.offers)
                // The subtitle is shown only when the model reports that it has no offers, and it
                // is hidden again on recycled rows that do have offers.
                subtitleView.isVisible = model.offersEmpty
                divider.isVisible = model.dividerIsVisible
            }
        }
    }
}
